/*
 * Declares a single method that supplies a time value as a Long.
 */
package unnamed

interface TimestampProvider {

    fun getTimeMillis(): Long
}
