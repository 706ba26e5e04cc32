/*
 * Packs many small callbacks into one no-argument function: a byte kind picks the branch, and the
 * two untyped fields, argument and target, are cast to whatever that branch needs. Several
 * branches launch work through zhl.e, and others update state, remove listeners, or compute a
 * value. Branches without an explicit return end with Unit, so callers get a value only from kinds
 * 3, 4, 15, 19, 21, 22 and 26. A kind paired with fields of the wrong types fails at its first
 * cast.
 */
package unnamed

import android.os.Build
import androidx.compose.runtime.snapshots.SnapshotStateList

public class DispatchAction2 : Function0<Any?> {
    /**
     * Compared as an Int, so negative bytes and every value above 28 reach the final else branch.
     */
    public val kind: Byte
    public val argument: Any?
    public val target: Any?

    public override operator fun invoke(): Any? {
        val mode = kind
        val arg = argument
        val subject = target
        when (mode.toInt()) {
            0 -> {
                subject as bhb
                // Stores argument, which may be null, as the target's value.
                subject.value = arg as SelectedEntry?
            }
            1 -> {
                // Dispatches only when the recap is not being edited and a view model was
                // supplied; otherwise nothing happens.
                subject as CollageRecapState
                arg as CollageViewModel?
                if (!subject.isEditing && arg != null) {
                    arg.dispatch(CollageRecapAction)
                }
            }
            2 -> {
                arg as MessageSender
                subject as bhb
                // prepare runs before the status is read; the sender is then disabled while
                // playback is PLAYING or LOADING and enabled for any other status.
                MessageSenders.prepare(arg)
                val focusHolder = subject.value as FocusHolder
                val isLoading = focusHolder.status == PlaybackStatus.PLAYING || focusHolder.status == PlaybackStatus.LOADING
                arg.setEnabled(!isLoading)
            }
            3 -> {
                // Returns x23.c applied to the pair (target, argument); both may be null.
                subject as DeclarationOwner?
                arg as TypedDeclaration?
                return x23.c(subject to arg)
            }
            4 -> {
                // Searches the slot table for the first place holding argument, matched by
                // identity either directly or through an xde whose d() returns it, then builds a
                // result from that place.
                val composerImpl = (subject as nb3).a
                val slots = composerImpl.c
                val reader = slots.e()
                var location: gqb? = null
                try {
                    // Look for the group key or the group slot that holds the value.
                    var groupIndex = 0
                    // Groups are visited in index order; within a group the key, when reader.l
                    // allows it, is checked before the slots, so a key match records a null slot
                    // index.
                    outer@ while (groupIndex < slots.b) {
                        if (reader.l(groupIndex)) {
                            val key = reader.n(groupIndex)
                            if (key === arg || (key as? xde)?.d() === arg) {
                                location = gqb(groupIndex, null)
                                break
                            }
                        }

                        val groups = reader.b
                        val groupStart = gog.d(groups, groupIndex)
                        val nextGroup = groupIndex + 1
                        // The slot count is a field of the next group's five-entry record minus
                        // this group's start, or reader.e for the last group; e.g. start 10 and a
                        // next field of 13 give slots 0 to 2.
                        val keyCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - groupStart
                        var keyIndex = 0
                        while (keyIndex < keyCount) {
                            val slot = reader.h(groupIndex, keyIndex)
                            if (slot === arg || (slot as? xde)?.d() === arg) {
                                location = gqb(groupIndex, keyIndex)
                                // The labelled break leaves both loops at the first matching slot.
                                break@outer
                            }
                            keyIndex++
                        }
                        groupIndex = nextGroup
                    }
                } finally {
                    // Closing in finally releases the reader whether the scan matched, ran out or
                    // threw.
                    reader.c()
                }
                // A second reader is opened only when a place was found and is closed even if
                // yrl.e throws; its list is followed by the entries of composerImpl.L(). With no
                // match f05.a is used instead.
                val frames = if (location != null) {
                    val readerAtLocation = slots.e()
                    val result = try {
                        yrl.e(readerAtLocation, location.a, location.b)
                    } finally {
                        readerAtLocation.c()
                    }
                    result + (composerImpl.L() as Iterable<Any?>)
                } else {
                    f05.a
                }
                return z93(frames, composerImpl.D)
            }
            5 -> {
                subject as Function0<*>?
                arg as SocketService
                if (subject != null) {
                    // A Function0 given as target is launched via zhl.e before any reporting; a
                    // null target skips this.
                    zhl.e(rtl.b(), null, null, InitFunctionCoroutine(subject, null, 0), 3)
                }
                val monitor = arg.monitor
                monitor.check()
                monitor.check()

                val deviceInfo = DeviceInfo2(Build.VERSION.SDK_INT.toString())

                // GROUP_CALL is sent as the string groupCall; every other meeting type is sent as
                // its enum constant name.
                val callType = when(arg.meetingInfo().meetingType()) {
                    MeetingType.GROUP_CALL -> "groupCall"
                    else -> arg.meetingInfo().meetingType().name
                }

                val event = CallStatsRequest(
                    g05.a,
                    deviceInfo,
                    arg.sessionState().localParticipant.user.userId,
                    arg.sessionState().localParticipant.peerId,
                    arg.meetingInfo().roomUuid,
                    g05.a,
                    callType
                )

                val callStatsClient = arg.callStatsClient
                // Any exception from reading the client id, filling device fields or enqueueing is
                // swallowed, so the room setup below still runs.
                try {
                    event.clientId = callStatsClient.settings.clientId
                    deviceInfo.isAvailable = true
                    deviceInfo.osName = "Android"
                    deviceInfo.osVersion = Build.VERSION.RELEASE
                    deviceInfo.platform = "android-${Build.VERSION.SDK_INT}"
                    deviceInfo.cpuCount = Runtime.getRuntime().availableProcessors()
                    deviceInfo.totalMemory = Runtime.getRuntime().totalMemory()
                    // The same timestamp goes into the action and into the enqueue call, so both
                    // carry one time.
                    val timestamp = Timestamp2.of(SdkDependentFactory.FACTORY.current())
                    callStatsClient.queue.enqueue(CallJoinAction(timestamp, CallStatsParams(event)), timestamp)
                } catch (e: Exception) {
                    // Failures while reporting call stats are ignored.
                }

                val config = arg.roomConfig()
                // Room setup is launched on the config's scope after reporting, whether or not
                // reporting succeeded.
                zhl.e(config.scope, null, null, ConnectedRoomsInit(config, null, 21), 3)
            }
            // The callback's result is discarded; invoke still returns Unit.
            6 -> {
                (subject as Function1<Any?, Any?>)(arg as OnCountrySelectedCallBack?)
            }
            // Kinds 7 to 9 launch the same ActionsModelTask on the model's scope and differ only
            // in the payload type and the trailing number 11, 13 or 12.
            7 -> {
                subject as ActionsModel
                arg as ActionPayload
                zhl.e(subject.scope, null, null, ActionsModelTask(subject, arg, null, 11), 3)
            }
            8 -> {
                subject as ActionsModel
                arg as RoomThemeHolder
                zhl.e(subject.scope, null, null, ActionsModelTask(subject, arg, null, 13), 3)
            }
            9 -> {
                subject as ActionsModel
                arg as HolidayTreeReward2
                zhl.e(subject.scope, null, null, ActionsModelTask(subject, arg, null, 12), 3)
            }
            10 -> {
                (subject as Function1<Boolean, Unit>)((arg as FlagOption).enabled)
            }
            11 -> {
                (subject as FeatureFlagAction).invoke(arg as FeatureFlagData)
            }
            12 -> {
                subject as TimerController
                arg as ActionsModel
                // The timer is stopped before the model refreshes.
                TimerController.stop(subject)
                arg.refresh()
            }
            // Passes the flag with null as the second value; any result is discarded.
            13 -> (subject as ActionsModel).updateFlag(
                (arg as FeatureFlagData).flag,
                null
            )

            14 -> {
                arg as StageObserverBase
                subject as RequestContext
                val apiClient: ApiClient2 = subject.client as ApiClient2
                // The same observer is removed from twelve plugin action channels, one call each.
                apiClient.removeListener(PluginAction.ADD_PLUGIN.value, arg)
                apiClient.removeListener(PluginAction.ENABLE_PLUGIN_FOR_PEERS.value, arg)
                apiClient.removeListener(PluginAction.ENABLE_PLUGIN_FOR_ROOM.value, arg)
                apiClient.removeListener(PluginAction.REMOVE_PLUGIN.value, arg)
                apiClient.removeListener(PluginAction.DISABLE_PLUGIN_FOR_PEERS.value, arg)
                apiClient.removeListener(PluginAction.DISABLE_PLUGIN_FOR_ROOM.value, arg)
                apiClient.removeListener(PluginAction.CUSTOM_PLUGIN_EVENT_TO_PEERS.value, arg)
                apiClient.removeListener(PluginAction.CUSTOM_PLUGIN_EVENT_TO_ROOM.value, arg)
                apiClient.removeListener(PluginAction.STORE_INSERT_KEYS.value, arg)
                apiClient.removeListener(PluginAction.STORE_GET_KEYS.value, arg)
                apiClient.removeListener(PluginAction.STORE_DELETE_KEYS.value, arg)
                apiClient.removeListener(PluginAction.STORE_DELETE.value, arg)
            }
            15 -> {
                // Invokes the supplied Function0, casts its result to mg9, passes it through zfh.a
                // and then u0l.b, and wraps the outcome in ov8.
                val offset = u0l.b((subject as zfh).a((arg as Function0<*>).invoke() as mg9))
                return ov8(offset)
            }
            16 -> (subject as fgh).d.invoke(arg as kgh)
            17 -> {
                arg as SocketEventHandler
                subject as TaggedDelegate
                val clReq = subject.client as ApiClient2
                // Two listeners are removed: the waiting-room request channel and the peer-joined
                // broadcast.
                clReq.removeListener(ApiRequest.GET_WAITING_ROOM_REQUESTS.value, arg)
                clReq.removeListener(MessageType.of(PeerEvent.PEER_JOINED_BROADCAST), arg)
            }
            // The callback's result is discarded; argument may be a null list.
            18 -> (subject as Function1<List<*>?, Any?>)(arg as List<*>?)

            19 -> {
                subject as xk3
                arg as String
                val enumEntry: Array<Enum<*>>
                // Returns subject.c when it is non-null; otherwise builds a new j25 from the
                // string argument and the size of the enum array in subject.b, calling k(name,
                // false) for each constant in array order.
                return subject.c as j25? ?: run {
                    enumEntry = subject.b as Array<Enum<*>>
                    j25(arg, enumEntry.size).apply {
                        enumEntry.forEach { k(it.name, false) }
                    }
                }
            }
            // Only the fandom's name reaches the callback.
            20 -> (subject as Function1<String, Unit>)((arg as Fandom).name)
            21 -> {
                subject as bhb
                arg as Map<String, Fandom>

                // Keeps the values whose id is in the current selection and returns their names as
                // a set, so equal names collapse; e.g. ids a and b named X and Y with selection
                // {b} give {Y}.
                return arg.values
                    .filter { (subject.value as FandomSelectionState).selectedIds.contains(it.id) }
                    .map { it.name }
                    .toSet()
            }

            22 -> {
                subject as Map<String, Fandom>
                arg as Map<String, Fandom2>

                // Matches by id but keys the result by name; the LinkedHashMap keeps the target's
                // iteration order, and a later fandom with the same name overwrites the earlier
                // entry. E.g. a fandom with id 7 and name X, with argument mapping 7 to F, yields
                // X to F.
                val result = LinkedHashMap<Any?, Fandom2>()
                for (fandom in subject.values) {
                    val match = arg[fandom.id]
                    if (match != null) {
                        result[fandom.name] = match
                    }
                }
                return result
            }
            23 -> {
                subject as SnapshotStateList<StateListItem>
                arg as StateListItem
                // Removes the first element equal to argument; if none matches, the list is
                // unchanged.
                subject.remove(arg)
            }
            // Launches a PendingActionTask for the action via zhl.e, with the target passed as its
            // first value.
            24 -> zhl.e(subject as nn3, null, null, PendingActionTask(arg as PendingAction, null, 3), 3)

            25 -> {
                arg as FindFriendsStore
                subject as bhb
                val findFriendsState = subject.value as FindFriendsState

                // An active search is closed by dispatching SearchActiveAction(false);
                // FallbackAction is dispatched only when no search is active.
                if (findFriendsState.isSearchActive) {
                    arg.dispatch(SearchActiveAction(false))
                } else {
                    arg.dispatch(FallbackAction)
                }
            }
            26 -> {
                subject as Function1<Any?, Any?>

                // Reads argument's value and returns whatever the callback returns for it.
                return subject((arg as myg).value)
            }
            // Kinds 27, 28 and the final branch each store a newly opened resource in the target's
            // field a, replacing what was there; they differ only in where the resource is opened
            // from.
            27 -> {
                (subject as sae).a = ResourceOpener.open(arg as ResourceSpec, DefaultOpenMode)
            }
            28 -> {
                subject as sae

                subject.a = (arg as ResourceProvider).open()
            }
            else -> {
                // Handles kinds 29 to 127 and every negative kind.
                subject as sae

                subject.a = ResourceOpener.open(arg as ResourceRequest, DefaultOpenMode)
            }
        }
        return Unit
    }

    /**
     * Takes argument first and requires a bhb target; the other constructor takes target first and
     * accepts any value. Both only store the three fields.
     */
    public constructor(argument: Any?, target: bhb, kind: Byte) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    public constructor(target: Any?, argument: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }
}
