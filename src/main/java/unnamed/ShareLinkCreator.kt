package unnamed

/**
 * Moved from RemoteSink kind 9: the share link of an album or a profile, with the host it opens.
 * [delegate] is the RemoteApiService that asks the share API for the link.
 */
class ShareLinkCreator(
    val delegate: Any
) : UseCase<Any?, Any?>() {

    override suspend fun doWork(arg: Any?): Any? = mapToCategory(arg as ShareTarget2)

    suspend fun mapToCategory(p: ShareTarget2): ShareLinkParams {
        val link = (delegate as RemoteApiService).createLink(p)
        val type = when (p) {
            is ShareTarget2.Group -> ShareHost.GROUP
            is ShareTarget2.Profile -> ShareHost.PROFILE
        }
        return ShareLinkParams(link.link, type)
    }
}
