package unnamed

/**
 * FeedLoader's message lookups (ServiceFactory4 case 4) over the group media's local source
 * (AppComponent.getMultiPurposeHolder): the current user's replies in each asked chat, newest
 * first. guess: [kind] 1 (the page fetcher) keeps those created in the query's span, at most its
 * limit; 0 (the list fetcher) keeps them all.
 */
class CacheSupplier(@JvmField val source: GroupMediaLocalSource, @JvmField val kind: Byte) : PageFetcher {
    override suspend fun fetch(query: MessageQuery): Outcome = try {
        val replies = query.chats.flatMap { chat ->
            @Suppress("UNCHECKED_CAST")
            (source.loadUserReplies(chat.id) as List<GroupReply>)
        }.sortedByDescending { it.creationTimestampMs }
        val found = if (kind.toInt() == 0) replies else {
            replies.filter { it.creationTimestampMs in query.span.from..query.span.until }.take(query.limit)
        }
        Success(ReplyWindow(found))
    } catch (e: Throwable) {
        Failure(e)
    }
}

/** The replies a lookup found, loaded by index range. */
class ReplyWindow(private val replies: List<GroupReply>) : MessageWindow {
    override val size: Int get() = replies.size

    override fun load(range: IntRange): List<GroupReply> = replies.slice(range)
}
