/*
 * Store for a find-friends screen, built on channels and flows that all run in the given scope.
 * Actions go into a channel and are folded into state by ActionReducer. Debounced search queries
 * and updates from appUrl each feed more actions or work. One-shot events go out through
 * eventFlow. The constructor wires everything up and, unless suggestions are already loaded,
 * launches a loading task. reduce handles share requests according to the share-link load state.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

public final class FindFriendsStore {
    public final CoroutineContextProvider coroutineScope;
    public final MediaRepository deviceContactsRepository;
    public final SuspendCall listStatsService;
    public final AppSyncTaskHandler profileService;
    public final SuspendCall searchService;
    public final RoomConnector analytics;
    public final SuspendCall linkBuilder;
    public final EventSink searchQueries;
    public final EventSink actions;
    public final EventSink events;
    public final ChannelFlowWrapper eventFlow;
    public final StateHolder4 state;

    public FindFriendsStore(CoroutineContextProvider coroutineScope, FindFriendsState initialState, MediaRepository deviceContactsRepository, SuspendCall listStatsService, AppSyncTaskHandler profileService, SuspendCall searchService, RoomConnector analytics, SuspendCall linkBuilder, ProtoReader appUrl) {
        this.coroutineScope = coroutineScope;
        this.deviceContactsRepository = deviceContactsRepository;
        this.listStatsService = listStatsService;
        this.profileService = profileService;
        this.searchService = searchService;
        this.analytics = analytics;
        this.linkBuilder = linkBuilder;
        // Capacity 1 with DROP_OLDEST, so a new query replaces an unread one instead of waiting.
        this.searchQueries = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.actions = ChannelFactory.create(0, 7, null);
        this.events = ChannelFactory.create(1, 5, null);
        this.eventFlow = FlowUtils.wrapSharedFlow(this.events);
        // Start state is the given state copied with DefaultSuggestions passed in; the same value
        // is the reducer's seed and the StateFlow's first value.
        FindFriendsState startState = FindFriendsState.copy$default(initialState, null, false, null, null, null, null, null, DefaultSuggestions.INSTANCE, 0x2FF);
        ActionReducer reducer = new ActionReducer(this, null, (byte) 23);
        // FlowEquality decides when a new state counts as changed and is emitted.
        this.state = FlowUtils.stateInScope(new SwitchingFlow2(startState, this.actions, reducer, ((byte) 0)), coroutineScope, FlowEquality.INSTANCE, startState);
        // Search queries are debounced before being turned into actions
        BaseFlow queries = FlowBuffers.buffer(FlowTimers.debounce(ChatComposables.wrapIfNeeded(this.searchQueries), 300L), -1);
        // Mapped queries are wrapped in a catching flow, so a failed search goes to CatchHandler
        // and does not end the collection.
        CatchingFlow catchingFlow = FlowCatching.catching(new FlowMapper3(queries, this, ((byte) 20)), new CatchHandler(3, null, ((byte) 12)));
        FlowTransform transform = new FlowTransform(catchingFlow, ((byte) 9));
        EventFlow2 eventFlow2 = new EventFlow2(((byte) 0), transform);
        // Bound reference to sendActionInternal: the transformed query stream emits its results
        // back into actions.
        ActionReference sendActionInternal = new ActionReference(2, this, FindFriendsStore.class, "sendActionInternal",
                "sendActionInternal(Lapp/salo/ui/composable/friends/find/FindFriendsAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, ((byte) 24));
        FlowLauncher.launch(coroutineScope, new TransformedFlow(eventFlow2, sendActionInternal, ((byte) 2)));
        ChannelFlowProducer producer = (ChannelFlowProducer) appUrl.updates;
        BaseFlow updates = ChatComposables.wrapIfNeeded(new ProducerFlow(producer, ((byte) 0)));
        MultiSuspendLambda collector = new MultiSuspendLambda(this, null, ((byte) 0));
        FlowLauncher.launch(coroutineScope, new TransformedFlow(updates, collector, ((byte) 2)));
        // Skips the launch below when suggestions are already a FilledState.
        if (startState.suggested instanceof FilledState) {
            return;
        }
        Coroutines.launch(coroutineScope, null, null, new SuspendTaskRunner2(this, null, ((byte) 6)), 3);
    }

    /**
     * Fire-and-forget entry point: launches a coroutine so callers need not suspend.
     */
    public final void sendAction(ActionParams actionParams) {
        MultiSuspendLambda task = new MultiSuspendLambda(this, actionParams, null);
        Coroutines.launch(this.coroutineScope, null, null, task, 3);
    }

    /**
     * Returns the suspended marker when emit suspends; otherwise returns Unit.
     */
    public final Object sendActionInternal(ActionParams actionParams, Continuation2 continuation) {
        Object result = this.actions.emit(actionParams, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Share step keyed on shareLinkData. Empty returns the state unchanged. Filled sends a share
     * event with the link params. Error retries in a coroutine and returns a copy built with
     * EmptyState.
     */
    public final FindFriendsState reduce(FindFriendsState findFriendsState, ItemKey itemKey, String entityType) {
        LoadState shareLinkData = findFriendsState.shareLinkData;
        Objects.checkIndex(0, 4);
        if (shareLinkData instanceof EmptyState) {
            return findFriendsState;
        }
        if (shareLinkData instanceof FilledState) {
            ShareAction3 shareAction = new ShareAction3(itemKey, (ShareLinkParams) ((FilledState) findFriendsState.shareLinkData).value, entityType);
            this.events.send(shareAction);
            return findFriendsState;
        }
        if (shareLinkData instanceof ErrorState) {
            CoroutineBody body = new CoroutineBody(this, itemKey, entityType, null, (byte) 4);
            Coroutines.launch(this.coroutineScope, null, null, body, 3);
            return FindFriendsState.copy$default(findFriendsState, null, false, null, null, EmptyState.INSTANCE, null, null, null, 0x3DF);
        }
        // Any other LoadState subtype reaches this point; null is returned only if the call
        // returns normally.
        CodecUtilsHandler.throwUnsupported();
        return null;
    }
}
