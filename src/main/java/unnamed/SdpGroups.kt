/*
 * Holds a group type string together with its mids string, both required.
 */
package unnamed

data class SdpGroups(
    val type: String,
    val mids: String
)
