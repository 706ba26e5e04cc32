/*
 * Holds one room session and exposes its UI state. The constructor builds a starting RoomUiState
 * from stored intro data, the current sync status and a per-viewer/owner sync flag. It then
 * publishes uiState as a state flow fed by events from eventChannel through ActionReducer2. It
 * launches collectors on the sync controller's flows, on the owner flow when the state is not
 * ready, and on the local rooms store, and may launch an initial sync. Actions and friend sync
 * requests run as fire-and-forget coroutines in the same scope.
 */
package unnamed;

import java.util.Map;

public final class SessionController {
    public final CoroutineContextProvider scope;
    public final ScheduledSyncController settingsStore;
    public final TaggedAdapter dataSource;
    public final SuspendCall remoteConfig;
    public final SuspendCall fallbackConfig;
    public final OwnerViewerParams2 identity;
    public final StateHolder4 uiState;
    public final EventSink eventChannel;
    public final EventSink refreshChannel;
    public final ChannelFlowWrapper refreshFlow;
    public final RoomUiState currentState;
    public ValueTimeMark firstSink;
    public ValueTimeMark secondSink;
    public long lastTimestamp;
    public boolean isActive;
    /**
     * A new session starts in the DISMISSED state.
     */
    public RoomEventType dismissalState = RoomEventType.DISMISSED;

    public SessionController(CoroutineContextProvider roomScope, RoomUiState roomUiState, ScheduledSyncController scheduledSyncController, TaggedAdapter taggedAdapter, SuspendCall suspendCall, OwnerFlowReader ownerFlowReader, SuspendCall suspendCall2) {
        Boolean bool;
        scheduledSyncController.getClass();
        this.scope = roomScope;
        this.settingsStore = scheduledSyncController;
        this.dataSource = taggedAdapter;
        this.remoteConfig = suspendCall;
        this.fallbackConfig = suspendCall2;
        this.identity = new OwnerViewerParams2(roomUiState.ownerId, roomUiState.viewerId);
        StateHolder4 stateHolder4 = scheduledSyncController.stateHolder;
        StateHolder4 stateHolder42 = scheduledSyncController.statusFlow;
        RoomsOwnerIntroData roomsOwnerIntroData = (RoomsOwnerIntroData) stateHolder42.flow.getValue();
        // When no intro data has been stored yet, the state's own default intro data is used.
        if (roomsOwnerIntroData == null) {
            roomsOwnerIntroData = roomUiState.defaultIntroData;
        }
        RoomUiState withIntroData = roomUiState.withIntroData(roomsOwnerIntroData);
        SyncStatus syncStatus = (SyncStatus) stateHolder4.flow.getValue();
        RoomRevisionClient roomRevisionClient = (RoomRevisionClient) suspendCall.delegate;
        roomRevisionClient.getClass();
        String str = roomUiState.viewerId;
        String str2 = roomUiState.ownerId;
        // The stored flag is looked up by viewer and owner; with no entry, the incoming state's
        // syncEnabled value is used.
        Boolean bool2 = (Boolean) ((Map) roomRevisionClient.state.getValue()).get(new ViewerOwnerKey(str, str2));
        if (bool2 != null) {
            bool = bool2;
        } else {
            bool = roomUiState.syncEnabled;
        }
        RoomUiState copy = RoomUiState.copy(withIntroData, null, syncStatus, null, bool, false, false, null, false, null, false, null, 3759);
        this.currentState = copy;
        EventSink create = ChannelFactory.create(0, 7, null);
        this.eventChannel = create;
        ActionReducer2 actionReducer2 = new ActionReducer2(this, null, (byte) 29);
        // Started eagerly with the initial state as its value, so uiState has a value before any
        // event reaches the reducer.
        StateHolder4 stateInScope = FlowUtils.stateInScope(new SwitchingFlow2(copy, create, actionReducer2, (byte) 0), roomScope, SharingPolicy.EAGERLY, copy);
        this.uiState = stateInScope;
        EventSink create2 = ChannelFactory.create(1, 5, null);
        this.refreshChannel = create2;
        this.refreshFlow = FlowUtils.wrapSharedFlow(create2);
        LaunchCoroutine.start(roomScope, new TransformedFlow(new ChannelFlowProducer(stateHolder42, (byte) 25), new SessionLambda(this, null, (byte) 1), (byte) 2));
        LaunchCoroutine.start(roomScope, new TransformedFlow(stateHolder4, new SessionLambda(this, null, (byte) 2), (byte) 2));
        // The owner's flow is read only while the state is not ready.
        if (!copy.isReady()) {
            LaunchCoroutine.start(roomScope, new TransformedFlow(ownerFlowReader.read(copy.ownerId), new SessionLambda(this, null, (byte) 0), (byte) 2));
        }
        String str3 = copy.viewerId;
        str3.getClass();
        RoomsLocalStore roomsLocalStore = (RoomsLocalStore) taggedAdapter.payload;
        roomsLocalStore.getClass();
        LaunchCoroutine.start(roomScope, new TransformedFlow(ChatComposables.wrapIfNeeded(new SwitchingFlow2((BaseFlow) roomsLocalStore.database.roomsFlow, roomsLocalStore, str3, (byte) 10)), new SessionLambda(this, null, (byte) 3), (byte) 2));
        // An initial sync starts only for a state that is neither ready nor hidden, and whose
        // relationship is unknown or is FRIEND with no sync flag yet.
        if (!copy.isReady() && !copy.isHidden) {
            Relationship relationship = copy.relationship;
            if (relationship == null || (relationship == Relationship.FRIEND && copy.syncEnabled == null)) {
                BuildersKt.launch$default(roomScope, null, null, new RoomLambda(this, null, (byte) 1), 3);
            }
        }
    }

    /**
     * Launches a sync only for a friend whose state is not ready and whose shouldSync flag is set;
     * otherwise it returns without effect.
     */
    public final void requestFriendSync(RoomUiState roomUiState) {
        if (roomUiState.isReady() || roomUiState.relationship != Relationship.FRIEND) {
            return;
        }
        if (!roomUiState.shouldSync) {
            return;
        }
        BuildersKt.launch$default(this.scope, null, null, new RoomLambda(this, null, (byte) 0), 3);
    }

    /**
     * Returns at once; the action is handled later in a coroutine on the session scope.
     */
    public final void dispatchAction(SessionAction sessionAction) {
        BuildersKt.launch$default(this.scope, null, null, new FetchCallback(this, sessionAction, null, (byte) 1), 3);
    }
}
