/*
 * Turns a group media item into album parameters that open on that media item, and hands them to
 * the action.
 */
package unnamed

class ConversationItemMapper(
    val action: (AlbumParams.Params) -> Unit
) : (GroupMedia) -> Unit {
    override fun invoke(groupMedia: GroupMedia)  = action(
        AlbumParams.Params(
            groupId = groupMedia.id.groupId,
            startMode = ThreadOptions.Media(mediaId = groupMedia.id.mediaId)
        )
    )
}
