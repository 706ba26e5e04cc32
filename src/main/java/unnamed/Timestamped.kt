/*
 * Exposes a time value in milliseconds as a read-only Long.
 */
package unnamed

interface Timestamped {
    val timeMillis: Long
}
