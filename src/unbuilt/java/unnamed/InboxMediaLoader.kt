/*
 * Loads the visible media of the first saved inbox group that the current account may access, and
 * tags the result with the given timestamp. Loading is folded into an Outcome, so a thrown error
 * becomes a logged LoadFailed rather than escaping.
 */
package unnamed

class InboxMediaLoader(
    private val owner: StretchDirection,
) : suspend (InboxState, Long) -> InboxMedia {

    override suspend fun invoke(inbox: InboxState, timestamp: Long): InboxMedia {
        val accountId = owner.accountRepository.currentAccountId().value
        // The first saved group the current account may access
        val savedGroup = inbox.entries.map { it.group }.firstOrNull { group ->
            group.status == GroupStatus.SAVED && group.accessPolicy.allows(accountId)
        }
        val outcome: Outcome<List<MediaItem>> = try {
            // With no matching group this yields null, which becomes an empty list rather than a
            // failure.
            val items = savedGroup?.mediaSource?.load()
            Success(items.orEmpty().filter { !it.hidden })
        } catch (e: Throwable) {
            Failure(e)
        }
        val media = when (outcome) {
            is Success -> {
                val items = outcome.value
                // The last flag is false for an empty list, including the no-group case.
                Loaded(SavedMedia(savedGroup, InboxMediaIndex.build(timestamp, items), items.isNotEmpty()))
            }
            is Failure -> {
                Logger.log(LogLevel.WARN, "failed to load saved media for inbox", outcome.error)
                LoadFailed(outcome.error)
            }
        }
        return InboxMedia(timestamp, media)
    }
}
