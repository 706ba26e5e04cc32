/*
 * Plays a mixed list of video, audio, image, text and other items by handing each item to one of
 * five sub-players and merging their reports into one MediaItemsState. Public calls become
 * PlayerAction values emitted on actionChannel, and reduce folds them into playerState with scan.
 * A collector started in init follows the current item's sub-player and turns each of its state
 * updates back into a ChangeItemPlayerState action, which advances the queue when an item finishes
 * and refreshes the sub-players' upcoming items. playRequested carries the play flag from one
 * item's player to the next.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.salo.media.player.jacklin.JacklinPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class MediaItemsCompositePlayer(context: Context, looper: Looper, isNetworkAvailable: Boolean) :
    PlayerListener {
    /**
     * Every coroutine here, including the reducer run by stateIn, is dispatched to the given
     * looper's thread, so actions are reduced one at a time.
     */
    val scope = CoroutineScope(Handler(looper).asCoroutineDispatcher())
    val commandQueue = EglCore()

    // One sub-player per kind of media item
    val jacklinPlayer = JacklinPlayer(context, looper, true, isNetworkAvailable, commandQueue)
    val playerSession = Video(context, jacklinPlayer, looper)
    val audioFocusController = Other(context, looper, commandQueue)
    val mediaSessionController = Image(looper, jacklinPlayer)
    val volumeController = Audio(context, looper)

    val sessionHolder = Text(looper)

    /**
     * Has no replay or buffer, so emit suspends until the scan collector behind playerState has
     * taken each action.
     */
    val actionChannel = MutableSharedFlow<PlayerAction>()

    @JvmField
    val playerState: StateFlow<MediaItemsState>

    // Last play/pause request, applied to whichever item player becomes current
    @JvmField
    var playRequested: Boolean = false


    init {
        val initialState = MediaItemsState.DEFAULT
        // scan starts from DEFAULT and applies reduce to each action in arrival order; the
        // collector launched below subscribes at once, which starts the Lazily shared state.
        playerState = actionChannel
            .scan(initialState, ::reduce)
            .stateIn(scope, SharingStarted.Lazily, initialState)

        // Follow the player of the current item and feed its state back as an action
        scope.launch {
            // distinctUntilChanged on the (index, item) pair means a sub-player is chosen again
            // only when the current index or the item at it changes, and flatMapLatest then drops
            // the previous sub-player's state stream.
            playerState
                .map { state -> state.currentIndex to state.items }
                .map { (index, items) -> index to items.getOrNull(index) }
                .distinctUntilChanged()
                .filter { (_, item) -> item != null }
                .map { (index, item) -> index to item!! }
                .map { (index, item) -> index to getPlayerFor(item) }
                .flatMapLatest { (index, player) ->
                    player.setPlayWhenReady(playRequested)
                    player.state.map { itemState -> index to itemState }
                }
                .onEach { (index, itemState) ->
                    sendAction(PlayerAction.ChangeItemPlayerState(index, itemState))
                }
                .collect()
        }
    }

    /**
     * Returns a copy of state for most actions, but SetIsPlaying only writes playRequested and
     * calls a sub-player, and ChangeItemPlayerState may call seekTo, which sends a further action
     * rather than changing this result.
     */
    private fun reduce(state: MediaItemsState, event: PlayerAction): MediaItemsState {
        var newState = state
        when (event) {
            is PlayerAction.SetSources -> {
                newState = newState.copy(
                    items = event.sources,
                    position = MediaItemsState.Position(
                        event.indexToPlay,
                        event.positionMs,
                        event.forceSeek
                    )
                )
            }

            is PlayerAction.AddSources -> {
                newState = newState.copy(items = newState.items + event.sources)
            }

            is PlayerAction.RemoveSources -> {
                // Removal keeps the playing item current at its new index, else falls back to 0,
                // or -1 when the list is empty; for example items [A, B, C] with B current,
                // removing [A], gives [B, C] with index 0.
                val currentPlayingItem = newState.items.getOrNull(newState.currentIndex)
                val updatedSources = newState.items - event.sources.toSet()
                val newIndex = currentPlayingItem?.takeIf { updatedSources.contains(it) }
                    ?.let { updatedSources.indexOf(it) } ?: if (updatedSources.isEmpty()) -1 else 0
                newState = newState.copy(
                    items = updatedSources,
                    position = MediaItemsState.Position(newIndex, forceSeek = false)
                )
            }

            is PlayerAction.SeekToWindow -> {
                newState = newState.copy(position = MediaItemsState.Position(event.index, forceSeek = false))
            }

            is PlayerAction.SeekToPosition -> {
                newState = newState.copy(
                    position = MediaItemsState.Position(
                        event.index,
                        event.positionMs,
                        true
                    )
                )
            }

            is PlayerAction.SetRepeatMode -> newState = newState.copy(repeatMode = event.mode)

            is PlayerAction.SetIsPlaying -> {
                // Stored so the collector in init can apply it to the next item's sub-player when
                // the current item changes.
                playRequested = event.isPlaying
                val currentItem = newState.items.getOrNull(newState.currentIndex)
                if (currentItem != null) {
                    getPlayerFor(currentItem).setPlayWhenReady(event.isPlaying)
                }
            }

            is PlayerAction.ChangeItemPlayerState -> {
                val itemState = event.state
                val currentQueue = newState.items

                // A finished item moves on according to the repeat mode
                val targetFileIndex = event.index
                var proposedState = itemState.playbackState

                // For a list of three items, index 2 finishing gives nextIndex 3, clamped to 2;
                // with repeat mode ALL that seeks to 0, with any other non-CURRENT mode the state
                // stays FINISHED. Index 0 finishing seeks to 1.
                if (itemState.playbackState == PlaybackState.FINISHED) {
                    when (state.repeatMode) {
                        RepeatMode.CURRENT -> {
                            // Restart the same item
                            seekTo(targetFileIndex, 0L)
                            proposedState = PlaybackState.PLAYING
                        }

                        else -> {
                            var nextIndex = targetFileIndex + 1
                            if (nextIndex > currentQueue.lastIndex) {
                                nextIndex = currentQueue.lastIndex
                            }

                            if (nextIndex == targetFileIndex && state.repeatMode == RepeatMode.ALL) {
                                // Wrap around to the start of the list
                                seekTo(0, 0L)
                                proposedState = PlaybackState.PLAYING
                            } else if (nextIndex == targetFileIndex) {
                                // Last item: keep its finished state
                                proposedState = itemState.playbackState
                            } else {
                                seekTo(nextIndex, 0L)
                                proposedState = PlaybackState.PLAYING
                            }
                        }
                    }
                }

                // Hand the upcoming items to the video and audio players
                if (targetFileIndex in currentQueue.indices) {
                    // Covers the reported item and up to two after it; with index 1 in a list of
                    // three, endIdx is min(4, 3) = 3 and the slice holds items 1 and 2.
                    val endIdx = (targetFileIndex + 3).coerceAtMost(currentQueue.size)
                    val bufferSlice = currentQueue.subList(targetFileIndex, endIdx)

                    // Images are passed to the video player as video items
                    playerSession.sourceQueue.submit(
                        bufferSlice.filterIsInstance<BufferedContent.Video>() +
                                bufferSlice.filterIsInstance<BufferedContent.Image>().map { img ->
                                    BufferedContent.Video(img.source, streamSize = img.name)
                                }
                    )

                    volumeController.sourceQueue.submit(
                        bufferSlice.filterIsInstance<BufferedContent.Audio>()
                    )
                }

                // A pending position request is cleared once the sub-player reports for that same
                // index; a request for another index is kept.
                val finalIndex = if (state.position?.index == event.index) null else state.position

                newState = newState.copy(
                    playbackState = proposedState,
                    totalDurationMillis = itemState.totalDurationMillis,
                    currentPositionMillis = itemState.currentPositionMillis,
                    currentIndex = event.index,
                    mediaPlayerItemState = MediaPlayerItemState(
                        itemState.status,
                        itemState.details,
                        itemState.error
                    ),
                    position = finalIndex
                )
            }
        }
        return newState
    }

    /**
     * Releases every sub-player before commandQueue, which jacklinPlayer and audioFocusController
     * were given, and cancels scope last, which ends the state collector and any pending
     * sendAction.
     */
    override fun prepare() {
        playerSession.cancel()
        volumeController.release()
        mediaSessionController.release()
        sessionHolder.release()
        audioFocusController.release()
        jacklinPlayer.release()
        commandQueue.release()
        scope.cancel()
    }

    override fun getPlayerState(): StateFlow<MediaItemsState> = playerState

    /**
     * Goes through the reducer so playRequested is updated before the current item's sub-player is
     * told.
     */
    override fun setPlayWhenReady(isPlaying: Boolean) {
        sendAction(PlayerAction.SetIsPlaying(isPlaying))
    }

    /**
     * Always sets forceSeek to true, unlike setCurrentIndex and removal, which request a window
     * without a forced seek.
     */
    override fun seekTo(windowIndex: Int, positionMs: Long) {
        sendAction(PlayerAction.SeekToPosition(windowIndex, positionMs))
    }

    /**
     * Applied directly to each sub-player, bypassing the action flow and playerState.
     */
    override fun setVolume(volume: Float) {
        playerSession.setVolume(volume)
        volumeController.setVolume(volume)
        mediaSessionController.setVolume(volume)
        sessionHolder.setVolume(volume)
        audioFocusController.setVolume(volume)
    }

    override fun setMediaItems(
        mediaItems: List<BufferedContent>,
        startIndex: Int,
        startPositionMs: Long,
        resetState: Boolean
    ) {
        sendAction(PlayerAction.SetSources(mediaItems, startIndex, startPositionMs, resetState))
    }

    override fun addMediaItems(mediaItems: List<BufferedContent>) {
        sendAction(PlayerAction.AddSources(mediaItems))
    }

    override fun removeMediaItems(mediaItems: List<BufferedContent>) {
        sendAction(PlayerAction.RemoveSources(mediaItems))
    }

    /**
     * Applied directly to every sub-player except audioFocusController, without passing through
     * playerState.
     */
    override fun setPlaybackSpeed(speed: Float) {
        playerSession.setSpeed(speed)
        volumeController.setSpeed(speed)
        mediaSessionController.setSpeed(speed)
        sessionHolder.setSpeed(speed)
    }

    override fun setRepeatMode(mode: RepeatMode) {
        sendAction(PlayerAction.SetRepeatMode(mode))
    }

    override fun setCurrentIndex(index: Int) {
        sendAction(PlayerAction.SeekToWindow(index))
    }


    /**
     * The when has no else branch, so adding a new BufferedContent subtype fails to compile until
     * it is mapped to a sub-player here.
     */
    fun getPlayerFor(item: BufferedContent): ItemPlayer<*> =

        when (item) {
            is BufferedContent.Video -> playerSession
            is BufferedContent.Audio -> volumeController
            is BufferedContent.Image -> mediaSessionController
            is BufferedContent.Text -> sessionHolder
            is BufferedContent.Other -> audioFocusController
        }

    /**
     * Each action is emitted from its own coroutine on scope, so the call returns without waiting
     * for the reducer.
     */
    fun sendAction(action: PlayerAction) {
        scope.launch {
            actionChannel.emit(action)
        }
    }
}
