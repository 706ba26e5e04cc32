/*
 * Holds conversations with their load progress; EMPTY starts with no conversations and
 * LoadProgress.Default.
 */
package unnamed

data class InboxState(
    val data: List<Conversation>,
    val loadProgress: LoadProgress,
) {
    companion object {
        val EMPTY = InboxState(
            data = emptyList(),
            loadProgress = LoadProgress.Default,
        )
    }
}
