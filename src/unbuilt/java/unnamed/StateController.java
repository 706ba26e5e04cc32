/*
 * Holds UI state for a screen as a state flow in the given scope. Events sent to a channel pass
 * through a ReceiveFlow with a start action and then through a ReducedFlow that uses an
 * ActionStateReducer bound to this controller, starting from initialState. dispatch hands each
 * event to a coroutine launched in the same scope.
 */
package unnamed;

public final class StateController {
    public final CoroutineContextProvider scope;
    public final SourceRepository repository;
    public final CachedFetcher cachedFetcher;
    public final RoomConnector roomConnector;
    public final FeedRealtimeSync feedRealtimeSync;
    public final SyncManager syncManager;
    public final ChannelUpdateHandler channelUpdateHandler;
    public final EventChannel events;
    public final StateHolder state;

    public StateController(CoroutineContextProvider scope, UiState initialState, SourceRepository repository, CachedFetcher cachedFetcher, RoomConnector roomConnector, FeedRealtimeSync feedRealtimeSync, SyncManager syncManager, ChannelUpdateHandler channelUpdateHandler) {
        // Only the repository, the fetcher and the connector are null-checked. The other
        // dependencies are stored as given.
        repository.getClass();
        cachedFetcher.getClass();
        roomConnector.getClass();
        this.scope = scope;
        this.repository = repository;
        this.cachedFetcher = cachedFetcher;
        this.roomConnector = roomConnector;
        this.feedRealtimeSync = feedRealtimeSync;
        this.syncManager = syncManager;
        this.channelUpdateHandler = channelUpdateHandler;
        // events must be assigned before the ReceiveFlow is built on the next lines, which read
        // this field. Moving this line later would pass null.
        this.events = ChannelFactory.create(0, 7, null);
        ScreenLambda startAction = new ScreenLambda(2, null, (byte) 10);
        ReceiveFlow receiveFlow = new ReceiveFlow(events, startAction);
        ActionStateReducer reducer = new ActionStateReducer(this, null, (byte) 12);
        // Before the flow emits anything, state already holds initialState.
        this.state = FlowUtils.stateInScope(new ReducedFlow(initialState, receiveFlow, reducer, (byte) 0), scope, SharingMode.DEFAULT, initialState);
    }

    /**
     * Returns at once. The event is handled in a coroutine launched in scope with its default
     * context and start.
     */
    public final void dispatch(UiEvent event) {
        EventDispatchLambda block = new EventDispatchLambda(this, event, null, (byte) 13);
        CoroutineBuildersKt.launch(this.scope, null, null, block, 3);
    }
}
