package unnamed

/**
 * A sealed class representing the actions that can be issued to a player.
 */
internal sealed class PlayerAction {

    /**
     * Represents the set sources action, which sets the given [sources] to be played at given [indexToPlay]
     * and [positionMs].
     */
    data class SetSources(
        val sources: List<MediaFilter>,
        val indexToPlay: Int,
        val positionMs: Long,
        val forceSeek: Boolean
    ) : PlayerAction()

    /**
     * Represents the add sources action, which adds the given [sources].
     */
    data class AddSources(val sources: List<MediaFilter>) : PlayerAction()

    /**
     * Represents the remove sources action, which removes the given [sources].
     */
    data class RemoveSources(val sources: List<MediaFilter>) : PlayerAction()

    /**
     * Represents the seek to window action, which seeks to the given [index].
     */
    data class SeekToWindow(val index: Int) : PlayerAction()

    /**
     * Represents the seek to position action, which seeks to given [positionMs] in the given [index].
     */
    data class SeekToPosition(val index: Int, val positionMs: Long) : PlayerAction()

    /**
     * Represents the change item player state action, which changes the player state of given [index] to the
     * given [state].
     */
    data class ChangeItemPlayerState(val index: Int, val state: ItemPlayerState.MediaItemState) : PlayerAction()

    /**
     * Represents the set is playing action, which sets the player's play state to [isPlaying].
     */
    data class SetIsPlaying(val isPlaying: Boolean) : PlayerAction()

    /**
     * Represents the set repeat mode action, which sets the player's repeat mode to given [mode].
     */
    data class SetRepeatMode(val mode: RepeatMode) : PlayerAction()
}
