/*
 * Callable bound to a ReplyActions receiver that passes each GroupReply to reportReply.
 */
package unnamed

internal class ReportReplyFunction(
    receiver: Any?,
) : BoundFunctionReference(
    1,
    receiver,
    ReplyActions::class.java,
    "reportReply",
    "reportReply(Lapp/salo/domain/group/reply/GroupReply;)Lkotlinx/coroutines/Job;",
    8,
), Function1<GroupReply, Unit> {
    override fun invoke(p1: GroupReply) {
        // The receiver is cast on every call, and the Job that reportReply returns is discarded.
        val p0 = receiver as ReplyActions
        p0.reportReply(p1)
    }
}
