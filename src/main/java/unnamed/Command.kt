package unnamed

/**
 * Every command also serves as an AnalyticsEvent.
 */
sealed class Command : AnalyticsEvent {
    data class Publish(
        val params: PublishReplyUseCase.PublishReplyParams
    ) : Command()

    data class ReportReply(
        val reply: GroupReply
    ) : Command()

    data class DeleteReply(
        val reply: GroupReply
    ) : Command()
}
