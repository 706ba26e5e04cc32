package unnamed

import kotlinx.coroutines.cancel
import android.os.Handler
import android.os.Looper
import app.salo.YopeApplication

/**
 * Moved from ComponentHolder kinds 24 and 26: the track channel of MediaPlaybackController.
 * Kind 26 drives a PlayerController; kind 24 keeps the playback state in a local cell.
 */
class TrackController : PlaybackControls {
    @JvmField
    val kind: Byte
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    /**
     * Player state is re-shared in a scope bound to the given looper's handler, so collectors of
     * `getPlayerState` see updates on that thread, starting from `PlaybackState.DEFAULT`.
     */
    constructor(looper: Looper, controller: PlayerController) {
        kind = 26
        primary = controller
        val scope = kotlinx.coroutines.CoroutineScope(HandlerDispatchers.from(Handler(looper)))
        secondary = scope
        val playerState = controller.state
        quaternary = StateOps.stateIn(
            MappedStateStream(playerState, this, 22.toByte()),
            scope,
            SharingPolicy(),
            PlaybackState.DEFAULT
        )
    }

    /**
     * With kind 24 the playback state lives in a local cell instead of a `PlayerController`. The
     * scope in `primary` runs the position ticker and is what `release` cancels.
     */
    constructor(looper: Looper) {
        kind = 24
        primary = kotlinx.coroutines.CoroutineScope(HandlerDispatchers.from(Handler(looper)))
        val state = StateCells.create(PlaybackState.DEFAULT)
        tertiary = state
        quaternary = StateOps.asReadOnly(state)
    }

    suspend fun load(request: TrackRequest): Boolean {
        val controller = primary as PlayerController
        val context = AppContextHolder.activity ?: AppContextHolder.app
        val component = (context.applicationContext as YopeApplication).component
        val lookup = component.trackLookup()
        tertiary = request
        // The request is stored in `tertiary` before the lookup. A failed lookup falls back to the
        // track info the request already carries.
        val result = lookup.execute(request.info)
        val info = when (result) {
            is Succeeded -> result.value
            is Failed -> request.info
            else -> throw NoWhenBranchMatchedException()
        } as TrackInfo
        val uid = Uid.fromBits(info.id, info.id)
        val loaded = controller.load(PlayRequest(4, uid, info.title))
        // The controller is marked ready whether or not `load` succeeded.
        controller.setReady(true)
        return loaded
    }

    fun setSpeed(level: Float) {
        when (kind.toInt()) {
            24 -> {
                val state = tertiary as MutableStateCell
                // Compare-and-set retry loop: a concurrent update of the cell makes the CAS fail,
                // and the copy is rebuilt from the newer value.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, PlaybackState.copy(value as PlaybackState, null, 0L, 0.0f, level, 63))) {
                        break
                    }
                }
            }
            else -> (primary as PlayerController).setPlaybackSpeed(level)
        }
    }

    fun setVolume(level: Float) {
        when (kind.toInt()) {
            24 -> {
                val state = tertiary as MutableStateCell
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, PlaybackState.copy(value as PlaybackState, null, 0L, level, 0.0f, 95))) {
                        break
                    }
                }
            }
            else -> (primary as PlayerController).setVolume(level)
        }
    }

    override fun setActive(playing: Boolean) {
        when (kind.toInt()) {
            24 -> {
                if (playing) {
                    val now = System.currentTimeMillis()
                    (secondary as LaunchedTask?)?.cancel(null)
                    // The previous ticker is cancelled before a new one is launched, so at most
                    // one runs. `now` is the moment playback started.
                    secondary = CoroutineBuildersKt.launch(primary as TaskScope, null, null, PositionTicker(this, now, null, 8.toByte()), 3)
                } else {
                    (secondary as LaunchedTask?)?.cancel(null)
                }
                val state = tertiary as MutableStateCell
                while (true) {
                    val value = state.value
                    val status = if (playing) PlaybackStatus.PLAYING else PlaybackStatus.IDLE
                    if (state.compareAndSet(value, PlaybackState.copy(value as PlaybackState, status, 0L, 0.0f, 0.0f, 126))) {
                        break
                    }
                }
            }
            else -> (primary as PlayerController).setPlaying(playing)
        }
    }

    /**
     * Both kinds keep the exposed state in `quaternary`.
     */
    override fun getPlayerState(): StateStream {
        return when (kind.toInt()) {
            24 -> quaternary as ReadOnlyState
            else -> quaternary as ReadOnlyState
        }
    }

    override fun seekTo(position: Long) {
        when (kind.toInt()) {
            24 -> {
                val state = tertiary as MutableStateCell
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, PlaybackState.copy(value as PlaybackState, null, position, 0.0f, 0.0f, 111))) {
                        break
                    }
                }
            }
            else -> (primary as PlayerController).seekTo(position)
        }
    }

    fun release() {
        when (kind.toInt()) {
            24 -> (primary as TaskScope).cancel(null)
            else -> (secondary as TaskScope).cancel(null)
        }
    }
}
