/*
 * Pairs a surface-rendering video session with a JacklinPlayer that plays the current item's
 * separate source, and publishes one combined item state built from the session's state. Two
 * collectors in init keep the JacklinPlayer in step: one pauses it when the video finishes, the
 * other restarts it from zero when it finishes while the video is still playing the same item.
 * Controls update both players, and release tears down the session's surfaces and repository, then
 * both players' scopes.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.salo.media.player.jacklin.JacklinPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class VideoGeneratorItemPlayer(
    context: Context,
    looper: Looper,
    eglCore: EglCore,
) : VideoItemPlayer<MediaFilter.Item> {

    val currentItem = MutableStateFlow<MediaFilter.Item?>(null)
    val mediaSession = SurfaceMediaPlayer(
        context = context,
        looper = looper,
        eglCore = eglCore,
    )
    val jacklinPlayer = JacklinPlayer(
        context = context,
        looper = looper,
        playWhenReady = false,
        enableAudioInvincibility = true,
        eglCore = eglCore,
    )
    /**
     * Runs on the looper's Handler, so the collectors below share the thread both players were
     * built with.
     */
    val scope = CoroutineScope(Handler(looper).asCoroutineDispatcher())

    override val playbackState: StateFlow<VideoItemPlayer.MediaItemState> =
        mediaSession.state.map {
            VideoItemPlayer.MediaItemState(
                playbackState = it.playbackState,
                videoSize = VideoOutput.VideoSize(
                    textureView = it.renderView,
                    size = it.videoSize,
                    displayed = true,
                ),
                currentItem = currentItem.value?.takeIf { mediaItem -> it.media == mediaItem.id },
                durationMs = it.durationMs,
                positionMs = it.positionMs,
                audioVolume = jacklinPlayer.playbackState.value.volume,
                progress = 1F,
            )
        }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = VideoItemPlayer.MediaItemState.INITIAL
            )

    init {
        playbackState
            .map { it.playbackState == PlaybackState.FINISHED }
            .filter { it }
            .onEach { jacklinPlayer.setPlayWhenReady(false) }
            .launchIn(scope)

        // Yields true only for a playing video plus a finished JacklinPlayer on the item's own
        // source; an item without a source always yields false.
        combine(currentItem, playbackState, jacklinPlayer.playbackState) { mediaItem, playbackState, audioPlayback ->
            val audioSource = mediaItem?.source
                ?: return@combine false
            playbackState.playbackState == PlaybackState.PLAYING
                    && audioPlayback.source?.id == audioSource.id
                    && audioPlayback.playbackState == PlaybackState.FINISHED
        }
            .filter { it }
            .onEach {
                // Rewind comes before play, so the source loops from the start instead of resuming
                // at its end.
                jacklinPlayer.seekTo(0L)
                jacklinPlayer.setPlayWhenReady(true)
            }
            .launchIn(scope)
    }

    fun release() {
        // Native surfaces are released before their references are nulled, and the coroutine scope
        // is cancelled last.
        mediaSession.frameDrawer?.release()
        mediaSession.windowSurface?.release()
        mediaSession.let {
            it.windowSurface = null
            it.surface = null
        }
        mediaSession.mediaRepository?.close()
        mediaSession.prepareScope.cancel()
        jacklinPlayer.release()
        scope.cancel()
    }

    override fun setPlaying(playing: Boolean) {
        mediaSession.let {
            it.isRendering = playing
            // A render is scheduled so the change to rendering takes effect.
            it.scheduleRender()
            it.mutableState.update {
                it.copy(
                    playbackState = if (playing) PlaybackState.PLAYING else PlaybackState.IDLE
                )
            }
        }
        // The JacklinPlayer starts only when the item has its own source.
        jacklinPlayer.setPlayWhenReady(playing && currentItem.value?.source != null)
    }

    override fun seekTo(positionMs: Long) {
        // With a 5000 ms duration, a seek to 7000 becomes 5000 and a seek to -10 becomes 0.
        val playbackMs = positionMs.coerceIn(0L, mediaSession.state.value.durationMs)
        mediaSession.mutableState.update { it.copy(positionMs = playbackMs) }
        jacklinPlayer.seekTo(playbackMs)
    }

    fun setVolume(volume: Float) {
        // This goes straight to the underlying player, so the new volume appears in the published
        // state only on the session's next state change.
        jacklinPlayer.player.setVolume(volume)
    }
}
