/*
 * Holds one chat room's state. Actions passed to send or emit go into an event channel. The state
 * flow is built from that channel, a copy of the params and an ActionReducer bound to this
 * session. While it is being built, the session also starts two collectors on the given scope: one
 * for the initial state source's updates and one for a member pipeline keyed by the group id.
 */
package unnamed

class ChatRoomSession {

    val api: NotificationNotifier
    val logger: RemoteSink
    val scope: CoroutineScope
    val repository: RoomConnector
    val memberFlows: MemberFlowSource

    val eventChannel: EventSink
    var job: Job3? = null


    constructor(
        scope: CoroutineScope,
        params: ChatHolidayTreeState,
        initialState: InitialStateSource,
        repository: RoomConnector,
        api: NotificationNotifier,
        memberFlows: MemberFlowSource,
        logger: RemoteSink
    ) {
        this.scope = scope
        this.repository = repository

        this.api = api
        this.memberFlows = memberFlows
        this.logger = logger
        this.eventChannel = ChannelFactory.create(0, 7, null)
        // The starting state keeps the params but replaces its snapshot with the current value of
        // the initial state source.
        val initialStateCopy = params.copy(snapshot = initialState.value)

        this.stateFlow = FlowUtils.toState(
            ChannelHolder3(
                initialStateCopy,
                eventChannel,
                ActionReducer(this, null, 7),
                0,
            ),
            scope,
            BeginState,
            initialStateCopy,
        )

        // pendingEvents stays writable inside the class, while pendingFlow wraps the same channel
        // for read-only use.
        this.pendingEvents = ChannelFactory.create(0, 7, null)
        this.pendingFlow = FlowUtils.readOnly(pendingEvents)

        // Updates from the initial state source are collected on the session scope.
        FlowLauncher.collectIn(scope, EachFlow(initialState.updates, ChatRoomSession2(this, null, 0), 2))

        val memberSet = ActionTarget(params.groupId)
        // Starts from a single value holding the group id and switch-maps it through FetcherFlow.
        // FlowOps.distinct filters the result before it is paired with ExchangeFlow and collected.
        val combinedFlow = FlowOps.distinct(
            FlowMapper3.switchMap(SingleValueFlow(4, memberSet), FetcherFlow(null, this, 1))
        )
        val pairs = ExchangeFlow(3, null, 1)
        val zippedFlow = CatchingFlowCollector(combinedFlow, pairs, 1)
        val onResult = ChatRoomSession2(this, null, 1)
        FlowLauncher.collectIn(scope, EachFlow(zippedFlow, onResult, 2))
    }

    val stateFlow: StateHolder4

    val pendingEvents: EventSink
    val pendingFlow: ChannelFlowWrapper

    /**
     * Unlike emit, send does not suspend. It launches a coroutine on the session scope to deliver
     * the action, so code outside a coroutine can call it.
     */
    fun send(action: SearchResult) {
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            SendEventAction(this, action, null, 0),
            3,
        )
    }

    suspend fun emit(a: SearchResult) {
        eventChannel.emit(a)
    }

    // Builds one stream per other owner or participant of the group.
    suspend fun loadMemberStreams(group: Group, ownId: String): Any {
        // Only DIRECT, P2P and FRIEND groups show members. For example, take a FRIEND group
        // listing owner A and participants A and B, called with ownId B. The result is others =
        // [A], after dropping the own id and the duplicate.
        val type = group.type
        val isDirect = type == GroupType.DIRECT || type == GroupType.P2P
        val showsMembers = isDirect || type == GroupType.FRIEND
        val others = group.members.getAll()
            .filter { it.role == ParticipantRole.OWNER || it.role == ParticipantRole.PARTICIPANT }
            .map { ItemId(it.id) }
            .filter { it.value != ownId }
            .distinct()
        // Groups that hide members, or have no one but the caller, get a single NoMembers value
        // instead of a combined stream.
        if (!showsMembers || others.isEmpty()) {
            return SingleValueFlow(4, MemberStreams(NoMembers, showsMembers, isDirect))
        }
        // A failed lookup becomes a single null value instead of being dropped, so each position
        // still matches one entry of others.
        val flows: List<DataFlow> = others.map { id ->
            val flow = when (val result = memberFlows.flowFor(id)) {
                is Success -> result.value
                is Failure -> null
            } as DataFlow?
            if (flow != null) WrappedFlow(flow, 3) else SingleValueFlow(4, null)
        }
        return CombinedMemberStreams(flows.toList().toTypedArray(), showsMembers, isDirect)
    }
}
