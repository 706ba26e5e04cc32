/*
 * An immutable value for one room peer: ids, display name and picture, stage status, preset and
 * waitlist flag.
 */
package unnamed

data class RoomPeerInfo(val peerId: String, val userId: String, val displayName: String, val stageStatus: StageState?, val customParticipantId: String?, val presetId: String?, val presetName: String?, val displayPictureUrl: String?, val waitlisted: Boolean, val flags: StageInfo?)
