/*
 * Drives media playback across four backends chosen by video type. primaryChannel, tertiaryChannel
 * and progressController are all built on the same PlayerController. The coroutine scope is
 * created on a Handler for the given looper. Most commands become PlayerAction values launched
 * through dispatch, while volume, speed and output are applied directly. switchTo prepares the
 * backend for a request, deactivates every holder and then reactivates only that backend. uiState
 * is a state flow built from PlayerState.initial, eventChannel and a MediaPlaybackRequest.
 */
package unnamed

import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper

class MediaPlaybackController(wrapper: ContextWrapper, looper: Looper, z: Boolean) : MediaControllerBase {
    /**
     * Set by switchTo only after every holder has been deactivated.
     */
    var currentRequest: VideoGeneratorBase? = null
    val eventSender: EventSender
    val player: PlayerController
    val primaryChannel: ChannelHolder
    val progressController: TrackController
    val scope: CoroutineScope2
    val secondaryChannel: ChannelHolder
    /**
     * Read by switchTo to decide whether the newly chosen backend becomes active.
     */
    var shouldPlay: Boolean = false
    val stateHolder: DispatchLambda
    val tertiaryChannel: SwitchingFlow2
    val uiState: SourceFlow2
    val volumeController: TrackController
    val eventChannel: EventFlow

    /**
     * The order matters: eventSender comes before player and secondaryChannel, player comes before
     * the three backends built on it, and eventChannel comes before uiState, which combines it.
     */
    init {
        val scope2 = CoroutineContextProvider.createScope(HandlerDispatcher.from(Handler(looper)))
        this.scope = scope2
        val eventSender = EventSender(0)
        this.eventSender = eventSender
        val player = PlayerController(wrapper, looper, true, z, eventSender)
        this.player = player
        this.primaryChannel = ChannelHolder(wrapper, player, looper)
        this.secondaryChannel = ChannelHolder(wrapper, looper, eventSender)
        this.tertiaryChannel = SwitchingFlow2(looper, player)
        this.progressController = TrackController(looper, player)
        this.stateHolder = DispatchLambda(wrapper, looper)
        this.volumeController = TrackController(looper)
        this.eventChannel = ChannelFactory.createDefault(0, 7, null)
        val i = PlayerState.initial
        val b = MediaPlaybackRequest(this, null, 20)
        // With the eager strategy, stateInScope starts the combining coroutine with
        // CoroutineStart.DEFAULT. PlayerState.initial is both the state's starting value and the
        // initial value handed to that coroutine.
        this.uiState = FlowUtils.stateInScope(CombinedFlow(i, this.eventChannel, b, 0), scope2, ShareStrategies.eager, i)
        CoroutineLauncher.launchDefault(scope2, null, null, ActionRequest(this, null, 2), 3)
    }

    /**
     * Like the other dispatch-based setters, this returns once the action's coroutine is launched,
     * not once the action has been applied.
     */
    override fun setSources(list: List<*>?) {
        dispatch(SetSourcesAction(list))
    }

    override fun queueSources(list: List<*>?) {
        dispatch(QueueAction(list))
    }

    override fun setPlaying(z: Boolean) {
        dispatch(PlayingAction(z))
    }

    override fun seekTo(i: Int, l: Long) {
        dispatch(SeekAction(i, l))
    }

    override fun load(list: ArrayList<*>?, i: Int, l: Long, z: Boolean) {
        dispatch(LoadAction(list, i, l, z))
    }

    /**
     * Volume goes to primaryChannel first, then to the stored state, then to every other backend.
     * Whichever backend switchTo activates later therefore already has it.
     */
    override fun setVolume(f: Float) {
        this.primaryChannel.setVolume(f)
        val d = this.stateHolder.state as AtomicState
        // Rereads and retries until compareAndSet succeeds, so a change made to the state between
        // the read and the write is not overwritten.
        do {
            val value = d.value
            val nzVar = value as UiState
        } while (!d.compareAndSet(value, UiState.copyDefault(nzVar, null, 0L, f, 0f, 95)))
        (this.tertiaryChannel.player as PlayerController).setVolume(f)
        this.progressController.setVolume(f)
        this.volumeController.setVolume(f)
        this.secondaryChannel.setVolume(f)
    }

    override fun stateFlow(): PlayerStateFlow {
        return this.uiState
    }

    override fun setSpeed(f: Float) {
        (this.primaryChannel.player as PlayerController).setSpeed(f)
        val d = this.stateHolder.state as AtomicState
        do {
            val value = d.value
            val nzVar = value as UiState
        } while (!d.compareAndSet(value, UiState.copyDefault(nzVar, null, 0L, 0f, f, 63)))
        (this.tertiaryChannel.player as PlayerController).setSpeed(f)
        this.progressController.setSpeed(f)
        this.volumeController.setSpeed(f)
    }

    override fun setWrapMode(iza: WrapMode?) {
        dispatch(WrapAction(iza))
    }

    override fun selectIndex(i: Int) {
        dispatch(IndexAction(i))
    }

    /**
     * Sets the output on the shared player, which primaryChannel, tertiaryChannel and
     * progressController were built with, and then has the player refresh it.
     */
    override fun attachOutput(r: OutputTarget?) {
        val playerController: PlayerController = this.player
        playerController.output = r
        playerController.refreshOutput()
    }

    /**
     * LocalVideo maps to primaryChannel, JoinedVideo to tertiaryChannel, RemoteVideo to
     * secondaryChannel and TrackVideo to progressController. Null or any other type reaches
     * ErrorUtils.fail and yields null.
     */
    fun playbackFor(nza: VideoGeneratorBase?): ChannelPlayback? {
        if (nza != null) {
            if (nza is LocalVideo) {
                return this.primaryChannel
            }
            if (nza is JoinedVideo) {
                return this.tertiaryChannel
            }
            if (nza is RemoteVideo) {
                return this.secondaryChannel
            }
            if (nza is TrackVideo) {
                return this.progressController
            }
        }
        ErrorUtils.fail()
        return null
    }

    /**
     * Each action is launched as its own coroutine in scope, so this call returns before the
     * action runs.
     */
    fun dispatch(yi: PlayerAction?) {
        val task: CoroutineTask3 = CoroutineTask3(this, yi, null, 14)
        CoroutineLauncher.launchDefault(this.scope, null, null, task, 3)
    }

    /**
     * Prepares or loads the request on its backend first, then deactivates all six holders and
     * activates that backend only if shouldPlay is set. The result is the prepare or load outcome.
     * An unsupported request fails and returns null before any holder is deactivated.
     */
    suspend fun switchTo(k2: VideoGeneratorBase?): Boolean? {
        val booleanValue: Boolean
        if (k2 is LocalVideo) {
            this.primaryChannel.localRequest = k2
            val e3 = ChannelRequest(k2.source, k2.tag, k2.options, false)
            val localPlayer = this.primaryChannel.player as PlayerController
            val prepared = localPlayer.prepare(e3)
            // The local backend's player gets mode false here, and the joined backend's player
            // gets mode true below.
            localPlayer.applyMode(false)
            booleanValue = prepared
        } else if (k2 is JoinedVideo) {
            this.tertiaryChannel.joinedRequest = k2
            val e3 = ChannelRequest(4, k2.source, k2.tag)
            val joinedPlayer = this.tertiaryChannel.player as PlayerController
            val prepared = joinedPlayer.prepare(e3)
            joinedPlayer.applyMode(true)
            booleanValue = prepared
        } else if (k2 is TrackVideo) {
            booleanValue = this.progressController.load(k2) as Boolean
        } else if (k2 is RemoteVideo) {
            booleanValue = this.secondaryChannel.load(k2) as Boolean
        } else {
            ErrorUtils.fail()
            return null
        }
        // stateHolder and volumeController are never returned by playbackFor, so they stay
        // inactive after this.
        this.primaryChannel.setActive(false)
        this.stateHolder.setActive(false)
        this.tertiaryChannel.setActive(false)
        this.progressController.setActive(false)
        this.volumeController.setActive(false)
        this.secondaryChannel.setActive(false)
        this.currentRequest = k2
        // k2 is one of the four handled types at this point, so playbackFor returns a backend.
        this.playbackFor(k2)!!.setActive(this.shouldPlay)
        return booleanValue
    }

    /**
     * Releases the backends, the shared player and eventSender, and cancels the scopes of
     * stateHolder and tertiaryChannel. This controller's own scope is cancelled last.
     */
    override fun release() {
        this.primaryChannel.release()
        CoroutineContextProvider.cancelScope(this.stateHolder.scope as CoroutineScope2, null)
        CoroutineContextProvider.cancelScope(this.tertiaryChannel.scope as CoroutineScope2, null)
        this.progressController.release()
        this.volumeController.release()
        this.secondaryChannel.release()
        this.player.release()
        this.eventSender.release()
        val scope2: CoroutineScope2 = this.scope
        CoroutineContextProvider.cancelScope(scope2, null)
    }
}
