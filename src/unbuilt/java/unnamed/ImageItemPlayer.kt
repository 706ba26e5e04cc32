/*
 * Plays a still image as a timed media item, publishing every change through a StateFlow from a
 * coroutine scope bound to the given looper. setSource cancels any running load and starts
 * loadSource, which shows LOADING, gets the image from the preloader or loads it, and starts the
 * position timer when playing. setPlaying stores the flag and, unless a load is running, starts or
 * stops the timer itself. loadSource reads that flag only once the image is ready.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImageItemPlayer(
    private val context: Context,
    looper: Looper,
) : VideoItemPlayer<MediaFilter.Source> {
    /**
     * Coroutines launched in this scope run on the looper's thread.
     */
    private val scope = CoroutineScope(Handler(looper).asCoroutineDispatcher())

    private val state = MutableStateFlow(VideoItemPlayer.MediaItemState.INITIAL)

    override val stateFlow = state.asStateFlow()

    private val loader = ImageItemPreloader(context, looper)

    private var source: MediaFilter.Source? = null

    private var sourceJob: Job? = null
    private var timerJob: Job? = null

    private var playing = false

    private suspend fun loadSource(source: MediaFilter.Source) {
        timerJob?.cancel()
        // Position restarts at 0 for each new source; the previous image stays in the state until
        // the new one is loaded.
        state.update { it.copy(state = PlaybackState.LOADING, source = this.source, position = 0) }

        val image = loader.getPreloaded(source) ?: loadImage(context, source.uri)

        if (playing) {
            val lastTime = System.currentTimeMillis()
            timerJob?.cancel()
            timerJob = scope.launch {
                // Advances the position by the elapsed time, one frame at a time.
                var previous = lastTime
                while (true) {
                    // Gives about 30 updates a second. Position grows by measured wall-clock time,
                    // so a tick that takes 40 ms adds 40, not 33.
                    delay(33L)
                    val now = System.currentTimeMillis()
                    state.update { it.copy(position = it.position + (now - previous)) }
                    previous = now
                }
            }
        } else {
            timerJob?.cancel()
        }

        state.update {
                val state = if (playing) PlaybackState.PLAYING else PlaybackState.IDLE
                // The duration comes from the source in milliseconds; for example, 5 seconds
                // becomes 5000.
                val duration = source.duration.inWholeMilliseconds

                it.copy(state = state, image = ItemImage.LoadedImage(image), duration = duration)
            }
    }

    fun release() {
        // Once the scope is cancelled, jobs launched later by setSource or setPlaying don't run.
        scope.cancel()
    }

    override fun setPlaying(playing: Boolean) {
        this.playing = playing

        // While a load is running, only the flag is stored; loadSource starts or stops the timer
        // when it finishes.
        if (sourceJob?.isActive == true) return

        if (playing) {
            val timeStamp = System.currentTimeMillis()
            timerJob?.cancel()
            timerJob = scope.launch {
                // Advances the position by the elapsed time, one frame at a time.
                var previous = timeStamp
                while (true) {
                    delay(33L)
                    val now = System.currentTimeMillis()
                    state.update { it.copy(position = it.position + (now - previous)) }
                    previous = now
                }
            }
        } else {
            timerJob?.cancel()
        }

        state.update { it.copy(state = if (playing) PlaybackState.PLAYING else PlaybackState.IDLE) }
    }

    fun setSource(source: MediaFilter.Source): Boolean {
        // Setting an equal source does nothing and returns false; true means a new load has
        // started.
        if (this.source == source) return false
        this.source = source

        timerJob?.cancel()

        sourceJob?.cancel()
        sourceJob = scope.launch { loadSource(source) }

        return true
    }

    fun setVolume(volume: Float) {
        state.update { it.copy(volume = volume) }
    }

    fun setSpeed(speed: Float) {
        state.update { it.copy(speed = speed) }
    }

    override fun setPosition(position: Long) {
        // Only the published position changes; a running timer keeps adding elapsed time on top of
        // the new value.
        state.update { it.copy(position = position) }
    }
}
