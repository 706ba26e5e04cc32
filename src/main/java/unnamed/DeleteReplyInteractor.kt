/*
 * Records a delete-reply analytics event, then deletes the reply by its id.
 */
package unnamed

class DeleteReplyInteractor(
    val repository: GroupRepliesRepository
) : UseCase<GroupReply, Unit>() {

    override suspend fun doWork(parameters: GroupReply) {
        // Tracking runs first, so the event is recorded even if the delete fails.
        Analytics.track(Command.DeleteReply(parameters))
        repository.delete(parameters.id)
    }

}
