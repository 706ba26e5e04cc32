/*
 * Two suspend helpers: one scrolls to a reply already among the loaded pages, or fetches it for
 * the group and opens it fullscreen, and the other sends a poke and then tracks and emits it on
 * success or logs on failure.
 */
package unnamed

internal suspend fun applyReplyTarget(
    target: ReplyTarget,
    pages: List<GroupReply>,
    slotCtx: SlotContext,
    pokeCtx: PokeContext,
) {
    // ByMid matches the first page whose MediaInterests content holds the media id, ById matches
    // the message id, and every other target skips the local search.
    val index = when (target) {
        is ByMid -> pages.indexOfFirst { poke ->
            val content = poke.content
            content is MediaInterests && content.mediaIds.contains(target.mediaId)
        }
        is ById -> pages.indexOfFirst { it.message.id == target.messageId }
        is BySchool, is Left, is Unsupported -> -1
    }
    if (index >= 0) {
        // loadUpTo takes a count, so a match at index 4 loads 5 items; no fetch follows.
        slotCtx.slotSource.loadUpTo(index + 1)
        return
    }
    val result = pokeCtx.fetcher.fetch(
        GroupParams(slotCtx.group.groupId, target),
    )
    val value = when (result) {
        is Success -> result.value
        is Failure -> null
    }
    // A Failure gives null and returns quietly; a lookup other than ReplyFound also does nothing.
    val lookup = value as ReplyLookup? ?: return
    if (lookup is ReplyFound) {
        val message = lookup.message
        val params = GroupSchoolFullscreenParams(
            GroupSourceType.Reply,
            MediaList(listOf(message)),
            message,
            false,
        )
        pokeCtx.events.emit(MediaFullscreenEvent(params))
    }
}

internal suspend fun sendPoke(
    viewModel: ScheduleViewModel,
    recipient: String,
    splitState: ChatSplitState,
    index: Int,
) {
    val result = viewModel.clock.fetch(
        PokeRequest(index, splitState.groupId, recipient),
    )
    // A result that is neither Success nor Failure does nothing.
    if (result is Success) {
        ConfigStore.track(
            SplitPokeSent(index),
        )
        viewModel.updates.emit(PokeSent(index))
    }
    if (result is Failure) {
        val error = result.error
        val message = "Failed to send poke to $recipient in ${splitState.groupId}"
        // Nothing is emitted on failure; only this log records it.
        Logger.log(LogLevel.ERROR, message, error)
    }
}
