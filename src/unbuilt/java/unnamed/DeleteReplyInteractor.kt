package unnamed

class DeleteReplyInteractor(
    val repository: GroupRepliesRepository
) : UseCase<GroupReply, Unit>() {

    override suspend fun execute(parameters: GroupReply) {
        // Reported before deleting, so the event fires even if delete fails.
        Analytics.report(AnalyticsEvent.DeleteReply(parameters))
        repository.delete(parameters.id)
    }

}
