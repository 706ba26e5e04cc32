package unnamed

/**
 * A featured recap as FeedLoader.loadBatch builds it: its id ("<period>_<start date>"), the period,
 * the start date's string form, the start of the first and of the last day (epoch ms), the last
 * visible message's timestamp, the visible messages (at most 50), the fallback messages among
 * them, and the distinct senders in first-seen order. The last field is always null there.
 */
data class Digest(
    val id: String,
    val period: RecapPeriod,
    val startDate: String,
    val startMillis: Long,
    val lastDayMillis: Long,
    val horizon: Long,
    val messages: List<GroupReply>,
    val fallbackMessages: List<GroupReply>,
    val senders: List<ChatKey>,
    val extra: Any?,
)
