package unnamed

/**
 * A media query (MediaQueryRepository.queryMedia, the widget's last-media lookup): the groups to
 * read (none: every group), the creation-time range and at most [limit] media (null: no limit).
 */
data class MediaQuery(val filters: List<GroupFilter>, val range: TimeRange, val limit: Int?) {
    constructor(range: TimeRange) : this(emptyList(), range, null)
}

/** Restricts a [MediaQuery] to one group. */
data class GroupFilter(val groupId: GroupId)

/** What queryMedia gives: the media it found, or why it failed. */
sealed class MediaQueryResult

data class QuerySuccess(val value: MediaPage) : MediaQueryResult()

data class QueryFailure(val error: Throwable) : MediaQueryResult()

/** The media a query matched, read when [load] is called. */
class MediaPage(private val read: suspend () -> List<GroupMedia>) {
    suspend fun load(): List<GroupMedia> = read()
}
