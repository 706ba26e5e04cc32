/*
 * Groups a required id with an optional attribute and an optional value.
 */
package unnamed

data class SdpSsrcs(
    val id: String,
    val attribute: String?,
    val value: String?,
)
