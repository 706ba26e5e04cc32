package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the group's add-multiple-media POST (RemoteGroupPublisher.requestUnit, RequestConfigurer
 * case 5), as RemoteGroupMediaUseCase builds it from one publish request.
 * guess: the field types and wire names; no file names them, and the caller's MediaVO is taken as
 * the group media it publishes.
 */
@Serializable
data class AddMultipleMediaBody(
    @SerialName("group_id") val groupId: GroupId,
    @SerialName("media") val mediaVOList: List<GroupMedia>,
    val order: List<String>,
    @SerialName("update_server") val updateServer: List<String>,
    val updates: List<String>,
    @SerialName("tx_id") val txId: String?,
)
