/*
 * Serializable key pairing a GroupId item with a NewStatusTracker recap.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupRecapItemId(val itemId: GroupId, val recapId: NewStatusTracker) {
    companion object
}
