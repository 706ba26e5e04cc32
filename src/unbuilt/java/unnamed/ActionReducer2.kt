/*
 * Reducer-style handlers that each turn the current value in `state` and the incoming value in
 * `action` into a returned next state, using `owner` as the context object. Every handler casts
 * those three fields to its own types, passes `result` to oyl.d, and then either returns a `copy`
 * of the state, the state unchanged, or a value from the context's `update`/`reduce`. Side work is
 * launched by handing a new task object to zhl.e, usually with the context's scope, before the
 * state is returned. `state`, `action` and `owner` must therefore hold matching types before a
 * handler runs, or its casts fail.
 */
package unnamed

import java.util.Objects
import kotlin.jvm.functions.Function0

/**
 * Both constructors pass 3 and the completion to the supertype; they differ only in how the four
 * fields are filled.
 */
class ActionReducer2 : sbh, wf6 {

    /**
     * Set from `value` by the first constructor and fixed at 16 by the second; no handler here
     * reads it.
     */
    @JvmField
    val flags: Byte
    /**
     * `owner` is cast by each handler to its context (holder, controller or view model); `state`
     * below holds the state being reduced and must be set before a handler runs.
     */
    @JvmField
    val owner: Any?
    @JvmField
    var state: Any? = null
    /**
     * Read by each handler as the event; in the connection, ad and stage handlers a null event
     * ends in `Unreachable.throwUnsupported()`.
     */
    @JvmField
    var action: Any? = null

    /**
     * Leaves `state` and `action` null, so they must be assigned before any handler is called.
     */
    constructor(
        owner: Any?,
        completion: Continuation2?,
        value: Byte
    ) : super(3, completion) {
        this.flags = value
        this.owner = owner
    }

    /**
     * Stores the `owner` argument in `state`, `action` in `action`, and the `state` argument in
     * `owner`.
     */
    constructor(
        owner: LayoutAxis?,
        action: Function0<*>?,
        state: Counter?,
        completion: Continuation2?
    ) : super(3, completion) {
        this.flags = 16
        this.state = owner
        this.action = action
        this.owner = state
    }

    // Collects the pages of a group; once all of them have arrived they are handed on and the group is dropped.
    private fun applyListUpdate(result: Any?): Any? {
        val groups = this.state as Map<GroupId, List<Any?>>
        val event = this.action as Paginated
        oyl.d(result)
        val holder = this.owner as ScopeHolder
        val groupId = event.id
        val received = groups.getOrElse(groupId) {
            emptyList<Any?>()
        }
        // Example: with `totalSize` 3, the first page gives a list of size 1, so the map gets
        // `groupId to [page1]`. The third page makes the size 3 and the group completes. The check
        // is an exact size match, so a page delivered twice counts twice.
        val pages = received + event
        if (event.totalSize != pages.size) {
            return groups + (groupId to pages)
        }
        // The collected pages go to the task before the group is removed, so the returned map
        // never holds a completed group.
        zhl.e(holder.scope, null, null, ResumableTask(holder, pages, null, 2), 3)
        return groups - groupId
    }

    /**
     * Maps a realtime event onto `CallSessionState`. Only `ReportErrorAction` and the status,
     * connected and video events change the returned state. The other branches launch device work
     * and return `current` unchanged.
     */
    private fun handleConnectionEvent(result: Any?): Any? {
        val current = this.state as CallSessionState
        val event = this.action as RealtimeEvent?
        oyl.d(result)
        val holder = this.owner as ConnectionHolder
        Objects.checkIndex(0, 10)
        if (event != null) {
            if (event is ReportErrorAction) {
                val message = event.message
                // Reconnect options are built from the error message with both flags true and an
                // empty list. Work is launched on the session scope while the state reports
                // `CONNECTING` at once.
                val options = ConnectionOptions(message, true, true, "realtime.mireto.com", emptyList<Any?>())
                val session = current.session
                val callback = DeviceCallback(holder, current)
                val joiner = EntryJoiner(21)
                zhl.e(session.scope as CoroutineScope2, null, null, BranchingSuspendLambda(options, session, callback, joiner, null, 8), 3)
                return current.copy(status = ConnectionStatus.CONNECTING)
            }
            if (event is ConnectionStateEvent) {
                return current.copy(status = event.status)
            }
            if (event is ConnectedEvent) {
                return current.copy(updateTimestamp = SdkDependentFactory.FACTORY.create())
            }
            if (event is VideoEnabledEvent) {
                return current.copy(isInitialized = event.enabled)
            }
            if (event is SetBooleanAction) {
                val enabled = event.value
                // Device toggles act only after `VideoEnabledEvent` has set `isInitialized`;
                // before that the event is dropped and `current` is returned.
                if (current.isInitialized) {
                    val prefetchState = current.session.prefetchState()
                    // `true` launches `FetchCallback` and `false` launches
                    // `LaunchAfterResumeSuspendLambda`. `SetFlagAction` below uses the same two
                    // classes in the opposite order, with different variant numbers.
                    if (enabled) {
                        val joiner = EntryJoiner(23)
                        zhl.e(prefetchState.scope, null, null, FetchCallback(prefetchState, joiner, null, 22), 3)
                        return current
                    } else {
                        val joiner = EntryJoiner(16)
                        zhl.e(prefetchState.scope, null, null, LaunchAfterResumeSuspendLambda(prefetchState, joiner, null, 1), 3)
                    }
                }
                return current
            }
            if (event is ResetFlagAction) {
                if (current.isInitialized) {
                    val prefetchState = current.session.prefetchState()
                    val room = prefetchState.room
                    val meetingType = room.meetingType
                    // In an `AUDIO_ONLY` meeting the list is empty after a warning, so the `?:
                    // return current` below is taken and nothing is launched.
                    val devices = when (meetingType) {
                        MeetingType.AUDIO_ONLY -> {
                            DebugLog.warn("RealtimeKitSelf::getVideoDevices::video devices not available in a $meetingType meeting")
                            emptyList()
                        }
                        else -> room.deviceManager.items
                    }
                    // Picks the first video device that differs from the one currently selected.
                    val device = devices.firstOrNull { it.kind !== room.getSelectedVideoDevice()?.kind }
                        ?: return current
                    // If no video device is selected, `?.kind` is null and the first device with a
                    // non-null kind is chosen.
                    zhl.e(prefetchState.scope, null, null, MultiStepCoroutine(prefetchState, device, null, 10), 3)
                }
                return current
            }
            if (event is SetFlagAction) {
                val enabled = event.value
                if (current.isInitialized) {
                    val prefetchState = current.session.prefetchState()
                    if (enabled) {
                        val joiner = EntryJoiner(19)
                        zhl.e(prefetchState.scope, null, null, LaunchAfterResumeSuspendLambda(prefetchState, joiner, null, 0), 3)
                        return current
                    } else {
                        val joiner = EntryJoiner(20)
                        zhl.e(prefetchState.scope, null, null, FetchCallback(prefetchState, joiner, null, 21), 3)
                    }
                }
                return current
            }
            if (event is SetStringAction) {
                val deviceId = event.value
                if (current.isInitialized) {
                    val prefetchState = current.session.prefetchState()
                    // A `deviceId` matching no item leaves the state and devices untouched.
                    val selectedItem = prefetchState.prefetchState().firstOrNull { it.id == deviceId }
                    if (selectedItem != null) {
                        val room = prefetchState.room
                        val category = LogCategory.DEFAULT
                        val type = selectedItem.type
                        DebugLog.info(category, "RealtimeKitSelf.setDevice.audio.${type.name}")
                        val deviceManager = room.deviceManager
                        DebugLog.debug(category, "LocalMediaHandler::setAudioDevice::$type")
                        val audioSwitch = deviceManager.audioSwitch
                        // The match is by identity of the mapped type (`===`), not by id.
                        val candidate = audioSwitch.candidates.firstOrNull {
                            DeviceManager.toAudioDevice(it).type === type
                        }
                        if (candidate != null) {
                            val currentSwitch = deviceManager.audioSwitch
                            // The switch is only reassigned and its callback fired when the
                            // candidate is not already selected. A missing candidate skips this
                            // step but still reaches `room.subscribe`.
                            if (currentSwitch.selected != candidate) {
                                candidate.toString()
                                currentSwitch.iterator = candidate
                                currentSwitch.callback(null)
                            }
                        }
                        room.subscribe(
                            ActionCoroutine(4, selectedItem)
                        )
                        return current
                    } else {
                        return current
                    }
                } else {
                    return current
                }
            }
            if (event is SessionActionEvent) {
                val session = current.session
                // `DeviceCallback` gets `current` and `holder` here, in the reverse order from the
                // `ReportErrorAction` branch.
                val callback = DeviceCallback(current, holder)
                val joiner = EntryJoiner(22)
                zhl.e(session.scope as CoroutineScope2, null, null, SuspendWorkRunner(session, callback, joiner, null, 16), 3)
                return current
            }
        }
        // Reached for a null event or any type not matched above.
        Unreachable.throwUnsupported()
        return null
    }

    /**
     * The load and refresh events leave the state to `controller`. Only show and dismiss change
     * `isShown` here.
     */
    private fun handleAdEvent(result: Any?): Any? {
        val current = this.state as AdState
        val event = this.action as AdEvent?
        oyl.d(result)
        val controller = this.owner as AdController
        Objects.checkIndex(0, 5)
        if (event != null) {
            if (event is AdLoadEvent) {
                zhl.e(controller.scope, null, null, TaskStateMachine(current, controller, null, 2), 3)
                return current
            }
            if (event is AdShowEvent) {
                return current.copy(isShown = true)
            }
            if (event is AdDismissEvent) {
                // A dismiss while not shown is ignored, so the task on `IoScope` runs at most once
                // per show.
                if (current.isShown) {
                    zhl.e(IoScope, null, null, ResumableTask(current, controller, null, 24), 3)
                    return controller.update(current.copy(isShown = false))
                } else {
                    return current
                }
            }
            if (event is AdRefreshEvent) {
                return controller.update(current)
            }
        }
        Unreachable.throwUnsupported()
        return null
    }

    /**
     * Drives the friends list, pop-ups and share-link flow of `ProfileFriendsState`. Loads and
     * profile requests run as launched tasks, while the returned copy records what the UI shows
     * meanwhile.
     */
    private fun handleStageEvent(result: Any?): Any? {
        val current = this.state as ProfileFriendsState
        val event = this.action as FriendAction?
        oyl.d(result)
        val controller = this.owner as StageController2
        val scope = controller.scope
        val idleState = StageTypeIdle
        Objects.checkIndex(0, 15)
        if (event != null) {
            if (event is StageEventJoin) {
                // A join while the list is `FriendsLoaded` does nothing. Otherwise a load starts
                // and the list shows `StageTypeIdle` until `StageEventSetType` delivers a new
                // value.
                if (current.listState !is FriendsLoaded) {
                    zhl.e(scope, null, null, TaskStateMachine(controller, current, null, 3), 3)
                    return current.copy(listState = idleState)
                } else {
                    return current
                }
            }
            // Unlike join, leave always restarts the load, even when the list is already loaded.
            if (event is StageEventLeave) {
                zhl.e(scope, null, null, TaskStateMachine(controller, current, null, 3), 3)
                return current.copy(listState = idleState)
            }
            if (event is StageEventSetType) {
                return current.copy(listState = event.value)
            }
            if (event is AddFriendAction2) {
                val userId = event.userId
                zhl.e(IoScope, null, null, ProfileRequestLambda(userId, controller, null, 0), 3)
                return current
            }
            if (event is StageEventPeerRemove) {
                val userId = event.userId
                zhl.e(IoScope, null, null, ProfileRequestLambda(userId, controller, null, 1), 3)
                return current
            }
            // The four events below each replace `popUp` with a value wrapping the event's
            // payload.
            if (event is StageEventError) {
                return current.copy(popUp = ErrorAction(event.error))
            }
            if (event is StageEventReset) {
                return current.copy(popUp = ResetAction)
            }
            if (event is StageEventRequest) {
                return current.copy(popUp = RequestAction(event.request))
            }
            if (event is StageEventSync) {
                return current.copy(popUp = ReportReason2(event.sync))
            }
            if (event is StageEventAck) {
                zhl.e(scope, null, null, AckAction(controller, event, null, 0), 3)
                return controller.update(current)
            }
            if (event is ShareCommand) {
                val destination = event.destination
                val shareLinkData = current.shareLinkData
                Objects.checkIndex(0, 4)
                // Trace: `StageEventViewerSet` sets `DefaultSegmentation(null)`. A `ShareCommand`
                // then starts `GroupLoader` and sets `ActiveStatus`, so a second command is
                // ignored. `ShareLinkObtained2` stores `BlockedStatus(link)`, and later commands
                // start `ShareLinkTask` with that state and the destination.
                if (shareLinkData is ActiveStatus) {
                    return current
                } else if (shareLinkData is BlockedStatus) {
                    zhl.e(scope, null, null, ShareLinkTask(controller, current, destination, null, 4), 3)
                    return current
                } else if (shareLinkData is DefaultSegmentation) {
                    zhl.e(scope, null, null, GroupLoader(controller, destination, null, 12), 3)
                    return current.copy(shareLinkData = ActiveStatus)
                } else {
                    Unreachable.throwUnsupported()
                    return null
                }
            }
            if (event is ShareLinkObtained2) {
                return current.copy(shareLinkData = BlockedStatus(event.shareLink))
            }
            if (event is StageEventViewerSet) {
                return current.copy(shareLinkData = DefaultSegmentation(null))
            }
            if (event is StageEventNoop) {
                return controller.update(current)
            }
        }
        // Reached for a null event or an unmatched type.
        Unreachable.throwUnsupported()
        return null
    }

    /**
     * Delegates the transition to `viewModel.reduce`. This wrapper only decides whether to
     * broadcast the widgets afterwards.
     */
    private fun applyMeetingTransition(result: Any?): Any? {
        val previous = this.state as RoomRequest
        val event = this.action as EditorAction?
        oyl.d(result)
        val viewModel = this.owner as ProfileContentViewModel
        val nextState = viewModel.reduce(previous, event)
        // While `isEditing` is set, nothing is broadcast for any event.
        if (nextState.isEditing) return nextState
        when (event) {
            is MeetingEventA,
            is MeetingEventB,
            is MeetingEventC,
            is MeetingEventD,
            MeetingEventE,
            MeetingEventF,
            MeetingEventG,
            MeetingEventH -> {
                // The broadcast goes out only for the eight listed event types, and only when
                // `widgets` differ by equality. An event that leaves them unchanged sends nothing.
                if (nextState.widgets != previous.widgets) {
                    viewModel.broadcastItems(nextState)
                }
            }
            else -> {}
        }
        return nextState
    }

}
