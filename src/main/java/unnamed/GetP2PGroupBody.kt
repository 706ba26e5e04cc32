/*
 * Serializable request body holding a single participant identifier string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class GetP2PGroupBody(
    val participantId: String
) {
    companion object
}
