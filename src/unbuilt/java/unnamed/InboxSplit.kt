/*
 * Serializable value pairing a GroupMediaId with an integer template.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InboxSplit(
    val mediaId: GroupMediaId,
    val template: Int
) : InboxSplitBase() {
    companion object
}
