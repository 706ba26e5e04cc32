/*
 * Fixed polling values: count 100, 5000 ms interval, Long.MAX_VALUE timeout, parallelism 1.
 */
package unnamed

class PollingConfig {

    val maxCount: Int = 100

    val intervalMillis: Long = 5000L

    val timeoutMillis: Long = Long.MAX_VALUE

    val parallelism: Int = 1
}
