/*
 * A timing line's start and stop times, both Long.
 */
package unnamed

data class SdpTiming(val start: Long, val stop: Long)
