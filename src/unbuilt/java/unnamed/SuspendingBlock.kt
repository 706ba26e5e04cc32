/*
 * Packs many small suspend bodies into one class that picks its body by a numeric kind, so each
 * caller builds a SuspendingBlock with up to three captured values and a kind code. Invocation
 * runs invoke, then create, then invokeSuspend. create copies the captured values into a fresh
 * instance tied to the given completion, and for some kinds it also stores the invocation value as
 * receiver. invokeSuspend casts receiver, firstArg and secondArg to the types its branch expects
 * and runs that body. Most branches return Unit, while a few return a launched job, an entity, a
 * change record or null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * Two-argument suspend block shared by several callers: [kind] selects which body runs, while
 * [receiver], [firstArg] and [secondArg] carry the values it works on.
 */
class SuspendingBlock : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in both create and invokeSuspend. Values 0 through 28 each have their own
     * branch, and every other value ends up in the final else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because create assigns it after construction for the kinds that take the invocation
     * value as their receiver. The first constructor leaves it null until then.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        // create uses this constructor for kinds whose receiver is filled in afterwards from the
        // invocation value.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Carries a receiver captured when the block was built, for kinds whose body ignores the
     * invocation value.
     */
    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a new instance on every invocation, so captured values are paired with exactly one
     * completion. For example, kind 1 invoked with a PreferenceStore p yields a block whose
     * receiver is p, while kind 0 keeps its constructed receiver and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind.toInt()) {
            // These blocks take their receiver from the value they are invoked with.
            1, 4, 5, 6, 7, 9, 13, 18, 20, 22, 23, 24, 25, 26 ->
                SuspendingBlock(firstArg, secondArg, completion, kind).also { it.receiver = value }

            // These kinds keep their constructed receiver and discard value. Any kind not listed
            // in either set is rebuilt with kind 29, which invokeSuspend handles in its else
            // branch.
            0, 2, 3, 8, 10, 11, 12, 14, 15, 16, 17, 19, 21, 27, 28 ->
                SuspendingBlock(receiver, firstArg, secondArg, completion, kind)

            else -> SuspendingBlock(receiver, firstArg, secondArg, completion, 29)
        }
    }

    /**
     * Treats p2 as the completion and p1 as the invocation value, then runs the fresh block at
     * once with Unit as the resume result. The cast holds because create returns a SuspendingBlock
     * on every path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as SuspendingBlock).invokeSuspend(Unit)

    /**
     * No branch reads result. Each branch casts the three fields to its own types, so a block
     * built with mismatched values fails with ClassCastException when it runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val intercepted = receiver as MessageSender
                val source = firstArg as ItemSource
                val details = secondArg as ItemDetails
                // The sender is enabled at the current state and its speed is set to zero before a
                // single entry, built from the source item id and the details value, is sent.
                intercepted.setEnabled(ItemState.CURRENT)
                intercepted.setSpeed(0.0F)
                MessageSender.sendItems(intercepted, listOf(ItemEntry(source.item.id, details.value)), 0, 12)
            }

            1 -> {
                // Writes a Long preference. For this kind, create takes the store from the
                // invocation value.
                val preferences = receiver as PreferenceStore
                val key = firstArg as PreferenceKey<Long>
                val value = secondArg as Long
                preferences[key] = value
            }

            2 -> {
                val scope = receiver as ListEditorState
                // Randomizes only when the query is empty and the editor holds no items. Any text
                // or item makes this branch do nothing.
                if (scope.query.length == 0 && scope.items.isEmpty()) {
                    val states = firstArg as List<*>
                    val update = secondArg as RollCallback
                    ListEditorUtils.randomizeActiveListItems(states, update)
                }
            }

            3 -> {
                val prev = receiver as ListEditorState
                val states = firstArg as List<*>
                val selectedStateState = secondArg as MutableState<Int?>
                // Returns early without clearing the selection when nothing is selected or the
                // index is outside 0 until prev.items.size. For example, index 3 with 3 items
                // stops here.
                val index = selectedStateState.value ?: return Unit
                if (index !in 0..<prev.items.size) return Unit
                // getOrNull tolerates states being shorter than prev.items. A missing entry skips
                // activation, but the selection is still cleared.
                val observer = states.getOrNull(index) as StateHolder?
                if (observer != null) {
                    StateHolder.activate(observer)
                }
                // After any in-range index, the selection is cleared whether or not a holder was
                // activated.
                selectedStateState.value = null
            }

            4 -> {
                val preferences = receiver as PreferenceStore
                val action = firstArg as StoredAction
                val key = PreferenceKeys.keyFor(action.id)
                // Stores the action only when nothing exists under its key yet, so an existing
                // stored value is never overwritten, and serialization happens only in that case.
                if (!preferences.map.containsKey(key)) {
                    val serialized = (secondArg as IndexedItemHolder).json.encodeToElement(
                        StoredAction.serializer(),
                        action
                    )
                    preferences[key] = serialized
                }
            }

            5 -> {
                val scope = receiver as CoroutineScope
                val repository = firstArg as FcmRepository
                val events = repository.events
                // Launches every job in the same scope, one after another. Some jobs get the
                // events flow and the others get the repository itself, and only the last launch's
                // result is returned.
                CoroutineLaunchers.launchForRecord(scope, null, null, FlowCollectJob(events, null, 8), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, CollectJob(events, null, 19), 3)
                CoroutineLaunchers.launchForRecord(
                    scope,
                    null,
                    null,
                    SessionJob(repository, secondArg as EventSession, null, 1),
                    3
                )
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 2), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 3), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 4), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 5), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 6), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 7), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, CollectJob(repository, null, 15), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 8), 3)
                CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 0), 3)
                return CoroutineLaunchers.launchForRecord(scope, null, null, PickerSeedsJob(repository, null, 1), 3)
            }

            6 -> {
                val intercepted = receiver as CoroutineScope
                // Both launches share the UNDISPATCHED start mode, and the block returns the
                // second launch's result.
                val start = CoroutineStart.UNDISPATCHED
                val map = firstArg as GestureState
                val monitor = secondArg as UploadListener
                CoroutineLaunchers.launchForRecord(
                    intercepted,
                    null,
                    start,
                    SuspendingBlockBody(map, monitor, null, 1),
                    1
                )
                return CoroutineLaunchers.launchForRecord(
                    intercepted,
                    null,
                    start,
                    SuspendingBlockBody(map, monitor, null, 2),
                    1
                )
            }

            7 -> {
                val event = receiver
                // Only a DateSelection receiver is handled. The callback gets the day from the
                // SetBirthdayState currently held by the store's ui state flow.
                if (event is DateSelection) {
                    val view = firstArg as (Int) -> Unit
                    val data = ((secondArg as DateRangeStore).uiState.flow as ObservableValue).value as SetBirthdayState
                    view.invoke(data.day)
                } else {
                    // Other receivers go through Unreachable.noWhenBranch, and if that returns,
                    // the block yields null instead of Unit.
                    Unreachable.noWhenBranch()
                    return null
                }
            }

            8 -> {
                val view = firstArg as State<Boolean>
                val data = secondArg as MutableState<Boolean>
                // Tracks a falling edge. While view is true, data is latched to true. Only the
                // first run after view turns false with data still true resets data and runs the
                // timer controller, so repeated false runs do nothing.
                if (view.value) {
                    data.value = true
                } else if (data.value) {
                    data.value = false
                    TimerController.runAndScheduleAt(receiver as TimerController)
                }
            }

            9 -> {
                val messageState = firstArg as MessageState2
                val event = receiver
                // SubmitError dispatches an error action, SubmitSuccess stores the current epoch
                // milliseconds paired with the result, SubmitCancelled dispatches DismissAction,
                // and any other event yields null.
                if (event is SubmitError) {
                    MessageState2.dispatch(messageState, ShowErrorAction(event.message))
                } else if (event is SubmitSuccess) {
                    val state = secondArg as MutableState<Any?>
                    val now = AppClock.system.now().toEpochMillis()
                    state.value = now to event.result
                } else {
                    if (event != SubmitCancelled) {
                        Unreachable.noWhenBranch()
                        return null
                    }
                    MessageState2.dispatch(messageState, DismissAction)
                }
            }

            10 -> {
                // Invokes the stored action only when the flag is set and the permission is
                // granted. The lambda is read at call time, so its latest value runs.
                if ((receiver as MutableState<Boolean>).value && PermissionUtils.isGranted(firstArg as PermissionInfo)) {
                    val context: State<() -> Unit> = secondArg as MutableState<() -> Unit>
                    context.value.invoke()
                }
            }

            11 -> {
                val context = receiver as ComposeState
                // Once audio_permissions is stored as true, later runs skip this block. On the run
                // that sets it, view becomes true only when the permission is not granted.
                if (context.get("audio_permissions") != true) {
                    val view = firstArg as MutableState<Boolean>
                    context.put("audio_permissions", true)
                    view.value = !PermissionUtils.isGranted(secondArg as PermissionInfo)
                }
            }

            12 -> {
                val mediaRoomController = receiver as MediaRoomController
                val producer = firstArg as MediaConsumer
                val state = secondArg as ProducerState
                // Attaches the consumer together with the track held by the producer state.
                mediaRoomController.consumers().attach(producer, state.track)
            }

            13 -> {
                val preferences = receiver as PreferenceStore
                val key = firstArg as PreferenceKey<String>
                // Same write as kind 1, but for a String key and value.
                val value = secondArg as String
                preferences[key] = value
            }

            14 -> {
                val data = receiver
                val context = firstArg as () -> Unit
                val view = secondArg as MutableState<Boolean>
                // Runs the action only when receiver is null and view is still false, then sets
                // view so a later run with the same state does nothing.
                if (data != null || view.value) return Unit
                context.invoke()
                view.value = true
            }

            15 -> {
                val callback = receiver as String?
                val data = firstArg as MutableState<Boolean>
                // Needs a non-null receiver string and an unset flag. The flag is set before the
                // close callback runs, so each reset of the flag allows one call.
                if (callback == null || data.value) return Unit
                data.value = true
                val context = secondArg as MutableState<(CloseSignal) -> Unit>
                context.value.invoke(CloseSignal)
            }

            16 -> {
                val context = receiver as OnboardingInvitationState
                // A failed invite or load state suppresses the callback. Otherwise the callback
                // receives true when the permission is not granted.
                if (context.inviteState is FailedState || context.loadState is FailedState) return Unit
                val view = firstArg as (Boolean) -> Unit
                val data = secondArg as PermissionInfo
                view.invoke(!PermissionUtils.isGranted(data))
            }

            // Passes the string and the callback to the controller's haptics.
            17 -> {
                (receiver as ParticipantController).haptics.vibrateHaptic(
                    firstArg as String,
                    secondArg as (String) -> Unit
                )
            }

            // Handles a grid transition. Each added peer other than the local one gets its own
            // byFetch3 job, while removed peers are batched into one job.
            18 -> {
                val intercepted = receiver as CoroutineScope
                val transition = firstArg as GridTransition
                val controller = secondArg as ParticipantController
                (transition.added as Iterable<*>).filter { peerId ->
                    peerId as String != controller.localState().self.peerId
                }.forEach { participantId ->
                    CoroutineLaunchers.launchForRecord(
                        intercepted,
                        null,
                        null,
                        byFetch3(controller, participantId as String, null, 0),
                        3
                    )
                }
                // Keeps removed peers that are not the local peer and for which some participant
                // item satisfies ParticipantPredicate(peerId, 24). For example, removed [local, a,
                // b] with only b matching leaves [b].
                val inactivePeers = (transition.removed as Iterable<*>).filter { peerId ->
                    peerId as String != controller.localState().self.peerId
                }.filter { peerId ->
                    val participants = controller.participants
                    val function = ParticipantPredicate(peerId as String, 24)
                    // The participant list is only read while holding its lock.
                    val lock = participants.lock
                    lock.lock()
                    // The finally block releases the lock even if the predicate throws, so other
                    // readers of the list are not blocked.
                    try {
                        (participants.items as ArrayList<*>).any { function.invoke(it) as Boolean }
                    } finally {
                        lock.unlock()
                    }
                }
                // One byPlace2 job receives the whole filtered list, and no job starts when the
                // list is empty.
                if (inactivePeers.isNotEmpty()) {
                    CoroutineLaunchers.launchForRecord(
                        intercepted,
                        null,
                        null,
                        byPlace2(controller, inactivePeers, null, 3),
                        3
                    )
                }
            }

            19 -> {
                val state = receiver as ParticipantController
                val data = secondArg as String
                // Returns null when no participant matches, and also returns null when the current
                // status is already the target, compared by identity.
                val value = state.participants.find(ParticipantPredicate(data, 26)) as Participant? ?: return null
                val current = value.stageStatus
                val toState = firstArg as StageStatus
                if (current === toState) return null
                // The status is changed before updateParticipant and notifyChanged run, so both
                // see the new value. The returned record holds the previous status and the
                // participant.
                value.stageStatus = toState
                state.updateParticipant(data, SimpleSynthetic(29))
                state.notifyChanged()
                return StageStatusChange(current, value)
            }

            20 -> {
                val intercepted = receiver as CoroutineScope
                val faceProcessor = firstArg as FaceProcessor
                val region = secondArg as TimeTracker
                // Starts two byFetch jobs, with codes 0 and 1, for the same processor and tracker,
                // and returns the second launch's result.
                CoroutineLaunchers.launchForRecord(intercepted, null, null, byFetch(faceProcessor, region, null, 0), 3)
                return CoroutineLaunchers.launchForRecord(
                    intercepted,
                    null,
                    null,
                    byFetch(faceProcessor, region, null, 1),
                    3
                )
            }

            21 -> {
                val data = firstArg as MutableState<Any?>
                // Acts only while no entity id is set. data is cleared when its list equals the
                // current request config ids in order, so [a, b] against requests a, b clears it,
                // while [b, a] does not.
                if ((receiver as MutableState<EntityId?>).value == null) {
                    val value = data.value as List<*>?
                    val requests = (secondArg as MutableState<List<ConfigRequest2>>).value
                    val ids = requests.map { configRequest: ConfigRequest2 -> configRequest.config.id }
                    if (value == ids) {
                        data.value = null
                    }
                }
            }

            22 -> {
                val preferences = receiver as PreferenceStore
                val holder = firstArg as BooleanHolder
                val key = secondArg as PreferenceKey<Boolean>
                // Copies the previous flag into holder, with null counting as false, before
                // marking the key true. holder therefore reports whether the key was already set
                // before this run.
                val current = preferences[key]
                holder.value = current == true
                preferences[key] = true
            }

            23 -> {
                val intercepted = receiver as CoroutineScope
                val client = firstArg as RealtimeKitSfuClient
                val status = secondArg as List<*>
                // Starts two observers, with codes 0 and 1, over the same client and status list,
                // and returns the second launch's result.
                CoroutineLaunchers.launchForRecord(
                    intercepted,
                    null,
                    null,
                    AVCaptureSessionObserver(client, status, null, 0),
                    3
                )
                return CoroutineLaunchers.launchForRecord(
                    intercepted,
                    null,
                    null,
                    AVCaptureSessionObserver(client, status, null, 1),
                    3
                )
            }

            24 -> {
                val connection = receiver as SqlConnection
                // Looks up one school row by id. The finally block closes the statement on every
                // path, including the return from inside the row branch.
                val key = connection.prepare("SELECT * FROM schools WHERE id = ?")
                try {
                    key.bind(1, firstArg as String)
                    // Resolves all five column positions before the statement is stepped.
                    val pointer = ColumnLookup.getColumnIndexOrThrow(key, "id")
                    val bitmap = ColumnLookup.getColumnIndexOrThrow(key, "type")
                    val ptr = ColumnLookup.getColumnIndexOrThrow(key, "name")
                    val particleState = ColumnLookup.getColumnIndexOrThrow(key, "avatar_url")
                    val color = ColumnLookup.getColumnIndexOrThrow(key, "address")
                    // Only the first row is read. With no matching row, the statement is closed
                    // and the block returns null.
                    if (key.step()) {
                        val str1 = key.getText(pointer)
                        val str2: EntityId = IdConverter.fromString(str1)
                        val str3 = key.getText(bitmap)
                        var extras: GroupType?
                        run check@{
                            // Unknown type text is logged and mapped to a null type, so the row is
                            // still returned.
                            when (str3) {
                                "UNIVERSITY" -> {
                                    extras = GroupType.UNIVERSITY
                                    return@check
                                }

                                "CUSTOM" -> {
                                    extras = GroupType.CUSTOM
                                    return@check
                                }

                                "SCHOOL" -> {
                                    extras = GroupType.SCHOOL
                                    return@check
                                }

                                else -> {
                                    val str4: String = "Can't convert value to enum, unknown value: $str3"
                                    Logger2.error(str4)
                                    extras = null
                                }
                            }
                        }
                        val text = key.getText(ptr)
                        // avatar_url is the only column checked for SQL NULL before it is read.
                        val st0: String? = if (key.isNull(particleState)) null else key.getText(
                            particleState
                        )
                        val path = key.getText(color)
                        return SchoolEntity(str2, extras, text, st0, path)
                    }
                } finally {
                    key.close()
                }
                return null
            }

            25 -> {
                val messageState2 = firstArg as MessageState2
                val event = receiver
                // Confirm and cancel dispatch their messages, close runs the callback,
                // PromptIgnored does nothing, and any other event yields null.
                if (event == PromptConfirmed) {
                    MessageState2.dispatch(messageState2, ConfirmMessage)
                } else if (event == PromptCancelled) {
                    MessageState2.dispatch(messageState2, CancelMessage)
                } else if (event == PromptClosed) {
                    val context = secondArg as () -> Unit
                    context.invoke()
                } else if (event != PromptIgnored) {
                    Unreachable.noWhenBranch()
                    return null
                }
            }

            26 -> {
                val event = receiver
                // Runs and reschedules the timer before the event payload is passed to the
                // callback.
                if (event is TimerEvent) {
                    TimerController.runAndScheduleAt(firstArg as TimerController)
                    (secondArg as (Any?) -> Unit).invoke(event.payload)
                } else {
                    Unreachable.noWhenBranch()
                    return null
                }
            }

            27 -> {
                val context = receiver as List<*>
                val view: State<PlayerProgress> = secondArg as MutableState<PlayerProgress>
                // Fires only when progress sits at the list's last index and playback is FINISHED.
                // An empty list has lastIndex -1, so the callback then fires only if the index is
                // also -1.
                if (view.value.index != context.lastIndex) return Unit
                if (view.value.status != PlaybackStatus.FINISHED) return Unit
                (firstArg as () -> Unit).invoke()
            }

            28 -> {
                // Copies the current value of the mutable state into the ComposeState under the
                // given key.
                StateWrapper.write(
                    receiver as ComposeState,
                    firstArg as StateKey,
                    (secondArg as MutableState<Any?>).value
                )
            }

            else -> {
                // Performs the same write as kind 28, but with an untyped key. create rewrites
                // every unlisted kind to 29, and all of them arrive here.
                StateWrapper.write(
                    receiver as ComposeState,
                    firstArg,
                    (secondArg as MutableState<Any?>).value
                )
            }
        }
        // Branches that finish without returning early produce Unit.
        return Unit
    }
}
