package unnamed

/**
 * Moved from RemoteSink kind 0: whether the owner has a holiday tree that the viewer may see, as
 * the tree worker answers for the owner's id ([delegate] is the TreeWorkerClient).
 */
class TreeMembershipCheck(
    val delegate: Any
) : UseCase<Any?, Any?>() {

    override suspend fun doWork(arg: Any?): Any? = handleMembership(arg as OwnerViewerParams)

    suspend fun handleMembership(p: OwnerViewerParams): Boolean {
        val c = delegate as TreeWorkerClient
        val input = listOf(UserId(p.ownerId))
        val output = c.fetchTreesInBatches(input, p.viewerId)
        return UserId(p.ownerId) in output
    }
}
