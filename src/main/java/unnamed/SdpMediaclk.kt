/*
 * Wraps one id string; data class equality and hashing use it.
 */
package unnamed

data class SdpMediaclk(
    val id: String
)
