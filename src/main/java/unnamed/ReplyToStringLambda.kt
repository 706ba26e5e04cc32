/*
 * Maps a media item to the string form of its media id and ignores the index.
 */
package unnamed

class ReplyToStringLambda: Function2<@ParameterName(name = "index") Int, @ParameterName(name = "reply") GroupMedia, String> {
    override fun invoke(index: Int, reply: GroupMedia): String {
        return reply.id.mediaId.toString()
    }
}
