/*
 * A maxptime attribute's value, held as a Long.
 */
package unnamed

data class SdpMaxptime(val value: Long)
