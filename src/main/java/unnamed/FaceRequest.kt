package unnamed

/**
 * A group media publish as RemoteGroupMediaUseCase reads it: the [items] to send (each a media id
 * and its media), the group, the media order and the ids the server must update, the updates and
 * the transaction id of the add-multiple-media body, and the local [medias] and [mediaUpdates]
 * that are saved again when the publish fails.
 * guess: the field types, taken from AddMultipleMediaBody and the media DAO.
 */
data class FaceRequest(
    val items: List<Pair<String, GroupMedia>>,
    val groupId: GroupId,
    val order: List<String>,
    val updateServer: List<String>,
    val updates: List<String>,
    val txId: String?,
    val medias: List<LocalGroupMedia>,
    val mediaUpdates: List<LocalGroupMedia>,
)
