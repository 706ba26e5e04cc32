/*
 * Keeps a video player's play state, volume, speed and position in a StateFlow, with coroutines on
 * a Looper's thread. Playing launches a PositionUpdateCoroutine ticker with a 33 ms frame delay,
 * stamped with the current wall-clock time, and stopping cancels it. restartTicker repeats that
 * choice from the stored flag, and cancelScope stops all coroutines.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaybackController(
    looper: Looper,
) : VideoItemPlayer<PlaybackSource.Item> {
    /**
     * Coroutines launched here run on the given looper through its Handler.
     */
    private val scope = CoroutineScope(Handler(looper).asCoroutineDispatcher())

    private val mutableState =
        MutableStateFlow<VideoItemPlayer.MediaItemState>(VideoItemPlayer.MediaItemState.Default)
    override val state: StateFlow<VideoItemPlayer.MediaItemState> = mutableState.asStateFlow()

    private var tickerJob: Job? = null
    private var currentItem: PlaybackSource.Item? = null
    private var playing = false

    fun restartTicker() {
        if (playing) {
            val startTime = System.currentTimeMillis()
            // The old ticker is cancelled first so a new ticker replaces it rather than running
            // beside it.
            tickerJob?.cancel()
            tickerJob = scope.launch(block = PositionUpdateCoroutine(
                frameDelay = 33L,
                playbackController = this@PlaybackController,
                startTime = startTime
            ))
        } else {
            tickerJob?.cancel()
        }
    }

    fun cancelScope() {
        // After this, any later launch in the scope is cancelled at once, so tickers cannot
        // restart.
        scope.cancel()
    }

    override fun setPlaying(playing: Boolean) {
        // The flag is stored first so restartTicker later makes the same choice.
        this.playing = playing
        if (playing) {
            val startTime = System.currentTimeMillis()
            tickerJob?.cancel()
            tickerJob = scope.launch(block = PositionUpdateCoroutine(
                frameDelay = 33L,
                playbackController = this@PlaybackController,
                startTime = startTime
            ))
        } else {
            tickerJob?.cancel()
        }
        // update retries the copy on contention, so concurrent volume or speed changes are kept.
        mutableState.update { state ->
            state.copy(state = if (playing) PlaybackState.PLAYING else PlaybackState.IDLE)
        }
    }

    fun setVolume(volume: Float) {
        mutableState.update { state ->
            state.copy(volume = volume)
        }
    }

    fun setSpeed(speed: Float) {
        mutableState.update { state ->
            state.copy(speed = speed)
        }
    }

    override fun seekTo(position: Long) {
        mutableState.update { state ->
            state.copy(position = position)
        }
    }

}
