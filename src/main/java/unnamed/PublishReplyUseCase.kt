/*
 * Publishes a group reply. doWork adds the reply to the repository, then tracks a Command.Publish
 * analytics event carrying the params, so tracking runs only after add returns without throwing.
 */
package unnamed

class PublishReplyUseCase(
    val repository: GroupRepliesRepository
) : UseCase<PublishReplyUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        repository.add(params.reply)
        Analytics.track(Command.Publish(params))
    }

    data class Params(
        val reply: RareGroupReply,
        val entryPoint: PublishReplyEntry
    )

    /** Command.Publish's name for the params. */
    typealias PublishReplyParams = Params

    /**
     * The entry point of the publish; only GroupObject carries data, a Group.
     */
    sealed class PublishReplyEntry {
        data class GroupObject(val group: Group) : PublishReplyEntry()
        data object Record : PublishReplyEntry()

        data object Gallery : PublishReplyEntry()
    }
}
