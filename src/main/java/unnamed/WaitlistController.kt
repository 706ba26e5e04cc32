/*
 * Keeps a host's list of waitlisted meeting participants in step with what the fetcher reports.
 * Construction collects a flow from the fetcher on a background dispatcher. It also registers the
 * waiting-room accept and reject handlers on the parent's socket service, then installs a request
 * emitter as the parent's primary. Joining a room as host launches a task, and
 * prefetchWaitlistIfHost fetches the list and hands it to syncWaitlist. syncWaitlist compares the
 * fetched list with the held one by user id and emits one notification per removal or addition.
 */
package unnamed

class WaitlistController(
    private val fetcher: WaitlistFetcher,
    val parent: GenericEmitter,
    primaryHub: GenericEmitter,
    selfParticipant: RtkSelfParticipant,
    private val scope: CoroutineScope,
    private val waitlistState: ParticipantController,
    private val participantFactory: DataKind,
) : GenericEmitter(6.toByte()), ControllerListener {

    /**
     * Host flag checked before fetching, and also passed to each participant built in
     * syncWaitlist.
     */
    private val settings: SelfPermissions = selfParticipant.permissions
    /**
     * Changed only by syncWaitlist, which appends new participants in their incoming order.
     */
    private val waitlist: ArrayList<RtkMeetingParticipant> = ArrayList()

    init {
        val requestHub = GenericEmitter(selfParticipant, primaryHub, this, 15.toByte())

        val flowOf = FlowOps.flowOn(
            JsonSets.flowFrom(TaggedDelegate(fetcher, null, 18.toByte())),
            DefaultDispatchers.background
        )
        LaunchCoroutine.launch(
            scope,
            CallbackWrapper(flowOf, SwitchingSuspendLambda2(this, null, 22.toByte()), 2.toByte())
        )

        val socketHandler = parent.tertiary as SocketEventHandler
        val apiClient = parent.secondary as SockratesSocketService

        // Both checks test the same null primary, so the handlers are registered only by the
        // controller that then becomes the parent's primary; a later controller on the same parent
        // skips both.
        if (parent.primary == null) {
            apiClient.addHandler(ApiRequest.WAITING_ROOM_REQUEST_ACCEPTED.kind, socketHandler)
            apiClient.addHandler(ApiRequest.WAITING_ROOM_REQUEST_REJECTED.kind, socketHandler)
        }

        if (parent.primary == null) {
            parent.primary = requestHub
        }
    }

    override fun subscribe(function: Function1<*, *>) {
        super.subscribe(function)
        // Each call also adds a listener to waitlistState, including the calls syncWaitlist makes
        // per change.
        val listener = Listener2(19.toByte(), this)
        waitlistState.subscribe(listener)
    }

    override fun onRoomJoined(list: List<Any?>, s: String?, joinInfo: StageStatus) {
        if (settings.host.isHost) {
            PermissionDispatcher.launchTask(
                scope.coroutineScope,
                TaskLoader(this, null, 15.toByte())
            )
        }
    }

    /**
     * Non-hosts return without fetching; a failed fetch is logged and leaves the waitlist
     * unchanged.
     */
    suspend fun prefetchWaitlistIfHost() {
        if (!settings.host.isHost) return
        try {
            val result = fetcher.getWaitingParticipants()
            syncWaitlist(result)
        } catch (e: Exception) {
            LogBatcher.instance.logError(
                "WaitlistController::prefetchWaitlistIfHost::failed to get waitlisted participants",
                e
            )
        }
    }

    // Removes participants that are no longer waitlisted and adds the newly waitlisted ones.
    fun syncWaitlist(list: List<WaitlistedParticipant>) {
        // Keyed by userId; if two entries share a userId, the later one wins.
        val existingMap = waitlist.associateTo(LinkedHashMap()) { it.userId to it }
        val incomingMap = list.associateTo(LinkedHashMap()) { it.userId to it }

        // Example: holding users a and b, an incoming list of b and c removes a, adds c and keeps
        // b untouched.
        val removed = existingMap.values.filter { !incomingMap.containsKey(it.userId) }
        for (oldParticipant in removed) {
            // The diff uses userId, but removal and the duplicate check below match on
            // participantId.
            val current = waitlist.find { it.participantId == oldParticipant.participantId }
            if (current != null) {
                waitlist.remove(current)
                subscribe(NotifyAction(25.toByte()))
            }
        }

        val newParticipants = incomingMap.values
            .filter { !existingMap.containsKey(it.userId) }
        for (incoming in newParticipants) {
            val newParticipant = RtkMeetingParticipant(
                incoming.peerId,
                incoming.userId,
                incoming.displayName,
                incoming.picture,
                false,
                incoming.customParticipantId,
                Abc(false, false),
                incoming.presetName ?: "",
                settings.host,
                waitlistState,
                participantFactory
            )
            // Skips a newcomer whose participantId is already held, so no notification fires for
            // it.
            val alreadyExists = waitlist.any { it.participantId == newParticipant.participantId }
            if (!alreadyExists) {
                waitlist.add(newParticipant)
                subscribe(NotifyAction(27.toByte()))
            }
        }
    }
}
