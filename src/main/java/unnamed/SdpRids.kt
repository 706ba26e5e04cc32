/*
 * Immutable data class that pairs an id and a direction string with an optional params string.
 */
package unnamed

data class SdpRids(
    val id: String,
    val direction: String,
    val params: String?)
