/*
 * Three sets of peer ids: on stage, approved for stage, and requesting stage.
 */
package unnamed

data class RoomStageState(
    val onStagePeerIds: Set<String>,
    val approvedStagePeerIds: Set<String>,
    val requestStagePeerIds: Set<String>,
)
