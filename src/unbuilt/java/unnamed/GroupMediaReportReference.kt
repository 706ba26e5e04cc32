package unnamed

/**
 * Reports [GroupMedia] of a [Group] through [receiver], launching the work in its scope.
 */
internal class GroupMediaReportReference(private val receiver: GroupMediaViewModel) : (Group, GroupMedia?) -> Unit {
    override fun invoke(group: Group, media: GroupMedia?) {
        // media may be null and is passed unchanged to the report lambda run in receiver's scope.
        Lr.c(receiver.scope, null, null, ReportGroupMediaLambda(receiver, group, media, null), 3)
    }
}
