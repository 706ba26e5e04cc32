/*
 * Tracks a livestream stage's state and reports changes through the event sink. The room-join and
 * stop callbacks both launch the same leave coroutine on the controller's own scope, passing a
 * different integer to it. updateState posts a StageStateEvent with the old and new state, plus
 * the stage id, session id and sequence.
 */
package unnamed

class LivestreamController(
    sessionState: MetaController,
    eventSink: EventSink,
    service: IService,
    client: StageClient
) : StreamEventListener {

    val sessionState = sessionState

    val eventSink = eventSink

    val service = service

    val client = client

    val scope = Scopes.create(ScopeContexts.named("LivestreamController"))

    var stageId: String? = null

    var state: StageState = StageState.IDLE

    var sequence = 0

    val callback = LivestreamCallback(3, this@LivestreamController)

    // What the livestream's socket events (SocketEventHandler kind 3) read and set.
    val stateSink = eventSink
    var sessionId: String? = null
    var streamState = StreamState.IDLE
    val sourceInfo = LivestreamSourceInfo("livestream")
    var stageIndex = 0

    fun setState(state: StreamState) {
        streamState = state
    }

    override fun onRoomJoined(messageId: List<Any?>, room: String?, emotes: StageStatus) {
        // Joins outside LIVESTREAM mode are ignored, so only a livestream session launches the
        // leave coroutine from here.
        if (sessionState.currentMode() != MeetingType.LIVESTREAM) {
            return
        }
        CoroutineLauncher.launch(scope, null, null, LivestreamLeaveSuspend(this@LivestreamController, null, 2), 3)
    }

    /** Requests the stage peers, then the stage requests. */
    suspend fun refreshStage() {
        client.send(ApiRequest.GET_STAGE_PEERS.code, null)
        client.send(ApiRequest.GET_STAGE_REQUESTS.code, null)
    }

    override fun onStop() {
        CoroutineLauncher.launch(scope, null, null, LivestreamLeaveSuspend(this@LivestreamController, null, 1), 3)
    }

    // Switches to the given state and reports the transition.
    fun updateState(g: StageState) {
        val previous = this.state
        // Setting the current state again posts nothing, so listeners see one event per real
        // transition; IDLE to IDLE is dropped.
        if (previous == g) {
            return
        }
        this.state = g
        val event = StageStateEvent(
            previous,
            g,
            StageStateData(stageId, sessionState.sessionId, g, sequence)
        )
        eventSink.post(event)
    }

}
