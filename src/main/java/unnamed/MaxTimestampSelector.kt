package unnamed

/**
 * Sort key of a [GroupMedia]: its [GroupMedia.orderIndex], or [Long.MAX_VALUE] when it has none.
 */
internal class MaxTimestampSelector : (GroupMedia) -> Long {
    /**
     * Media without an orderIndex sort after all others in ascending order.
     */
    override fun invoke(media: GroupMedia): Long = media.orderIndex ?: Long.MAX_VALUE
}
