/*
 * Plain value holder for a waitlisted peer's identifiers, display name, optional picture and
 * preset.
 */
package unnamed

data class WaitlistedParticipant(
    val peerId: String,
    val userId: String,
    val displayName: String,
    val picture: String?,
    val customParticipantId: String?,
    val presetName: String?,
)
