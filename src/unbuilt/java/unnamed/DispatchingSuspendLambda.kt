/*
 * Packs thirty suspending bodies into one coroutine class, and caseId picks which one runs. The
 * bodies include notice timers, routing of action results, music picker and media loading, an
 * alpha blink animation, a persisted store update, a background data sync, account deletion, a
 * diagnostics command loop, audio reporting, widget request handling and app startup. invoke
 * builds a fresh instance through create, which copies the captures and, for the cases that take
 * one, puts the lambda argument into receiver; it then runs invokeSuspend on that instance.
 * invokeSuspend switches on caseId and then on label, which each body sets before every suspending
 * call so that re-entry continues after that call. When a call suspends the body returns the
 * suspended marker; otherwise it runs straight on to its result.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.glance.appwidget.AsyncRequestWorker
import app.salo.platform.work.android.DataSyncWorker
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by many call sites: [caseId] selects the body run by [invokeSuspend],
 * [label] is the resume point, [receiver] holds the lambda argument or the first capture and
 * [target] the other capture.
 */
class DispatchingSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body, where 0 means not started. Each body treats any label it
     * never assigns as an invalid resume and raises an illegal state error. The largest value used
     * is 8, in the media loading body, so a Byte holds every label.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed for each instance and copied unchanged into every instance that create makes, except
     * that values outside 0 to 28 become 29, which selects the rotating index body.
     */
    @JvmField
    val caseId: Byte

    /**
     * Mutable because bodies reuse it as a spill slot. Several write a local back into it before a
     * suspending call and read it again on resume. They clear it to null once nothing after the
     * suspension needs it, so the instance no longer references that object while suspended.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Never changes after construction. Each body casts it to the type it expects, so it must
     * match the caseId, or the body fails with a ClassCastException as soon as it starts.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, completion: SuspendContinuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Used for the cases with two captures, and by create to copy both captures into a fresh
     * instance.
     */
    constructor(receiver: Any?, target: Any?, completion: SuspendContinuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.target = target
    }

    /**
     * Builds the store update body: caseId is fixed at 23, the store goes into receiver and the
     * message into target, and extra is not stored anywhere.
     */
    constructor(
        store: PersistentStore,
        message: UpdateMessage,
        extra: UpdateExtra?,
        completion: SuspendContinuation?,
    ) : super(2, completion) {
        caseId = 23
        receiver = store
        target = message
    }

    /**
     * Body for case 20, which publishes a MediaListLoaded event built from the collage state. With
     * an explicit selection, an item hands off to selectItem, an album loads all its media, and a
     * selection with neither calls selectDefault. Without an explicit selection, the album in the
     * state is loaded by index range. A missing or empty album publishes an empty list instead of
     * loading anything.
     */
    private fun runGenerateSuggestion(result: Any?): Any? {
        val viewModel = target as CollageViewModel
        val stateStore = viewModel.stateStore
        val events = viewModel.events
        // The marker is compared by identity, because any other return value, Unit included, means
        // the call finished without suspending.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var loaded: Any? = result
        val listLabel: Byte
        // Labels 1, 4, 5 and 6 follow calls whose completion ends the body. Labels 2 and 7 follow
        // a media load whose list still has to be emitted, and labels 3 and 8 follow that final
        // emit.
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The state is read only when the body starts; a resume never reads it again.
                val selection = ((stateStore.state as AtomicState).value as CollageState).selection
                if (selection is ExplicitSelection) {
                    val item = selection.item
                    val album = selection.album
                    if (item != null) {
                        // receiver is cleared before every suspending call in this body, since no
                        // resume path reads it.
                        receiver = null
                        label = 1
                        if (viewModel.selectItem(item, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (album != null) {
                        val media = album.media
                        receiver = null
                        label = 2
                        loaded = media.loadAll(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        // Records which label the final emit will take, so the shared tail below
                        // can be reached from both load paths and from their resumes.
                        listLabel = 3
                    } else {
                        receiver = null
                        label = 4
                        if (viewModel.selectDefault(this) !== suspended) {
                            return Unit
                        }
                        return suspended
                    }
                } else {
                    val album = ((stateStore.state as AtomicState).value as CollageState).album
                    if (album != null) {
                        val media = album.media
                        if (media.size == 0) {
                            val event = MediaListLoaded(EmptyItems.INSTANCE)
                            receiver = null
                            label = 6
                            if (events.emit(event, this) !== suspended) {
                                return Unit
                            }
                            return suspended
                        }
                        // Example: five media give the range 0 until 5, so indices 0 to 4 are
                        // loaded. The size check above keeps an empty range from being requested.
                        val range = RangeFactory.until(0, media.size)
                        receiver = null
                        label = 7
                        loaded = media.load(range, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        listLabel = 8
                    } else {
                        val event = MediaListLoaded(EmptyItems.INSTANCE)
                        receiver = null
                        label = 5
                        if (events.emit(event, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                }
            }
            1, 3, 4, 5, 6, 8 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            // Resumed after loadAll or load: result already holds the loaded list, and the tail
            // reads it through loaded.
            2 -> {
                ResultChecks.throwOnFailure(result)
                listLabel = 3
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                listLabel = 8
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // loaded is either the direct return of the load call or the resumed result, because it
        // starts out equal to result.
        val list = loaded as List<*>
        val event = MediaListLoaded(ListConversions.toImmutableList(list))
        receiver = null
        label = listLabel
        if (events.emit(event, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Body for case 21. It requests the contacts permission for a ContactsPrompt or the gallery
     * permission for a GalleryPrompt, each under its own label. Any other prompt, or null, returns
     * Unit without making a request.
     */
    private fun runLaunchSuggestedSettings(result: Any?): Any? {
        val services = (target as PermissionsViewModel).services
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val step = label.toInt()
        if (step == 0) {
            ResultChecks.throwOnFailure(result)
            val prompt = receiver as PermissionPrompt?
            if (prompt is ContactsPrompt) {
                label = 1
                val requested = (services.permissionRequester as PermissionRequester)
                    .request(PermissionKind.SET_CONTACTS_PERMISSION, this)
                if (requested === suspended) {
                    return suspended
                }
            } else if (prompt is GalleryPrompt) {
                label = 2
                val requested = (services.permissionRequester as PermissionRequester)
                    .request(PermissionKind.GALLERY_PERMISSION, this)
                if (requested === suspended) {
                    return suspended
                }
            }
        } else {
            // Labels 1 and 2 only check the resumed result, because nothing follows either
            // request.
            if (step != 1 && step != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        }
        return Unit
    }

    /**
     * Body for case 22. After an optional join on the job in receiver, it sets alpha to 1. If the
     * controller is not blinking it then waits forever; otherwise it alternates alpha between 0
     * and 1 every 500 ms. Apart from an invalid label, it ends only by suspending or by throwing,
     * and any throw first resets alpha to 0.
     */
    private fun requestPermissions(result: Any?): Any? {
        val controller = target as BlinkController
        val alpha = controller.alpha
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // 0: after the optional join, 2..4: resumed at that label
        val step: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val job = receiver as AwaitableJob?
                if (job != null) {
                    label = 1
                    if (JobAwait.join(job, this) === suspended) {
                        return suspended
                    }
                }
                step = 0
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                step = 0
            }
            // For labels 2 to 4 the result is checked inside the try below, so a failed resume
            // also goes through the alpha reset.
            2, 3, 4 -> step = label.toInt()
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            when (step) {
                2 -> {
                    ResultChecks.throwOnFailure(result)
                    // Label 2 follows awaitCancellation, which is not meant to resume with a
                    // value, so a normal resume there is turned into an error.
                    throw NothingValueError(0)
                }
                3 -> ResultChecks.throwOnFailure(result)
                4 -> {
                    ResultChecks.throwOnFailure(result)
                    alpha.update(1.0f)
                }
            }
            // On a fresh start alpha shows 1 first. When the controller is not blinking, label 2
            // is set and the marker is returned without looking at the call's return value.
            if (step == 0) {
                alpha.update(1.0f)
                if (!controller.blinking) {
                    label = 2
                    Delays.awaitCancellation(this)
                    return suspended
                }
            }
            // From a fresh start or from label 4, the next step is a 500 ms wait at full alpha.
            // Label 3 marks that this wait has passed, so a resume at 3 goes straight to the dim
            // phase of the loop.
            if (step == 0 || step == 4) {
                label = 3
                if (Delays.delayMillis(500L, this) === suspended) {
                    return suspended
                }
            }
            // One cycle is: alpha 0, a 500 ms wait under label 4, alpha 1, a 500 ms wait under
            // label 3. Trace: a resume at 4 sets alpha 1 above and waits under 3; a resume at 3
            // sets alpha 0 here and waits under 4. A delay that returns without suspending just
            // continues the cycle inside this loop.
            do {
                alpha.update(0.0f)
                label = 4
                if (Delays.delayMillis(500L, this) === suspended) {
                    break
                }
                alpha.update(1.0f)
                label = 3
            } while (Delays.delayMillis(500L, this) !== suspended)
            return suspended
        } catch (e: Throwable) {
            alpha.update(0.0f)
            throw e
        }
    }

    /**
     * Body for case 23. It applies the message's transform to the store under the store's
     * coordinator lock. When the store has not loaded its data yet, it runs initialization first.
     * The result of the lock call is returned as the body's result.
     */
    private fun runSetHideConfirmedUnobserved(result: Any?): Any? {
        val message = target as UpdateMessage
        val store = receiver as PersistentStore
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val step = label.toInt()
        // Labels 1 and 3 follow the lock call and return its result unchanged. Label 2 follows
        // initialization and falls through to the lock call at the end.
        if (step != 0) {
            if (step == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            if (step != 2) {
                if (step != 3) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                return result
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The state is read once at the start and decides the path; loaded data goes straight
            // to the locked write under label 1.
            val state = store.stateHolder.current()
            if (state is StoreData) {
                val transform = message.transform
                val callerContext = message.callerContext
                label = 1
                return store.coordinator().lock(TransformAndWrite(store, null, callerContext, transform, null), this)
            }
            // A final state rethrows its stored error, and an unknown state raises an illegal
            // state error. Any other unexpected type reaches the no-branch error.
            if (state !is StoreReadError && state !is StoreUninitialized) {
                if (state is StoreFinal) {
                    throw state.error
                }
                if (state is StoreUnknown) {
                    Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return null
                }
                WhenErrors.noBranchMatched()
                return null
            }
            // Initialization is attempted only when this state is the same object as
            // message.lastState; otherwise its read error is thrown.
            if (state !== message.lastState) {
                throw (state as StoreReadError).error
            }
            // Label 2 is set before InitStore runs, so its resume falls through to the write
            // below.
            label = 2
            val initialized = StoreInit.run(InitStore(store, null), this)
            if (initialized === suspended) {
                return suspended
            }
        }
        // Reached after initialization, either directly or on resume at label 2. The write uses
        // the same transform and caller context from the message as the label 1 path.
        val transform = message.transform
        val callerContext = message.callerContext
        label = 3
        return store.coordinator().lock(TransformAndWrite(store, null, callerContext, transform, null), this)
    }

    /**
     * Body for case 24, a background sync run through DataSyncWorker. It prepares the worker and
     * asks checkUpToDate, returning success at once when the answer is true. Otherwise it sets
     * both sync flags to true and starts three SyncTask jobs in the scope held in receiver. It
     * waits for all three before logging completion and returning success.
     */
    private fun runUploadActivityBatch(result: Any?): Any? {
        val worker = target as DataSyncWorker
        val scope = receiver as TaskScope?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var checkResult: Any? = result
        when (label.toInt()) {
            0, 1 -> {
                if (label.toInt() == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The scope is written back into receiver before each suspension, because the
                    // resumed body reads it from there again.
                    receiver = scope
                    label = 1
                    if (worker.prepare(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                val upToDateCheck = worker.checkUpToDate
                receiver = scope
                label = 2
                checkResult = upToDateCheck.execute(this, Unit)
                if (checkResult === suspended) {
                    return suspended
                }
            }
            2 -> ResultChecks.throwOnFailure(result)
            3 -> {
                ResultChecks.throwOnFailure(result)
                AppLog.log(LogLevel.INFO, "Data sync completed", null)
                return WorkResults.success()
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A failed outcome leaves upToDate at false, so a failed check leads to a sync rather than
        // an early return; only a successful true skips the sync.
        val outcome = checkResult as Outcome?
        var upToDate: Any? = false
        if (outcome == null) {
            WhenErrors.noBranchMatched()
            return null
        }
        if (outcome is OutcomeSuccess) {
            upToDate = outcome.value
        } else if (outcome !is OutcomeFailure) {
            WhenErrors.noBranchMatched()
            return null
        }
        if (upToDate as Boolean) {
            return WorkResults.success()
        }
        AppLog.log(LogLevel.INFO, "Launch background data sync", null)
        // Each flag is set with a compare-and-set retry loop. It stores true whatever the old
        // value was, and retries only when another writer changed the value between the read and
        // the swap.
        val started = SyncFlags.started
        do {
            val current = started.value
        } while (!started.compareAndSet(current, true))
        val running = SyncFlags.running
        do {
            val current = running.value
        } while (!running.compareAndSet(current, true))
        // The three tasks differ only in the index 0, 1 or 2 passed to SyncTask. All three are
        // started before the await, so they can run at the same time within the scope.
        val tasks = ListBuilders.listOf(
            arrayOf<PendingResult>(
                Launchers.async(scope, null, SyncTask(worker, null, 0), 3),
                Launchers.async(scope, null, SyncTask(worker, null, 1), 3),
                Launchers.async(scope, null, SyncTask(worker, null, 2), 3),
            ),
        )
        // receiver is cleared here because the resume at label 3 ends the body without reading the
        // scope.
        receiver = null
        label = 3
        if (Deferreds.awaitAll(tasks, this) === suspended) {
            return suspended
        }
        AppLog.log(LogLevel.INFO, "Data sync completed", null)
        return WorkResults.success()
    }

    /**
     * Body for case 25. It reads the current account id, marks the delete state as in progress and
     * runs deleteAccount. On success it posts AccountDeleted, and on failure it logs a warning. In
     * either case it then resets the delete state to not in progress before returning.
     */
    private fun runCreateZipSource(result: Any?): Any? {
        val viewModel = target as DeleteAccountViewModel
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val accountId: String
        val deletion: Any?
        when (label.toInt()) {
            0, 1 -> {
                val current: Any?
                if (label.toInt() == 0) {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // A direct return from currentId is already the id string. When the call
                    // suspends, the resume at label 1 receives an AccountId and unwraps its value,
                    // so both paths give the same String.
                    current = viewModel.accountIdSource.currentId(this)
                    if (current === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    current = (result as AccountId).value
                }
                accountId = current as String
                val state = viewModel.state
                // Sets the state to DeleteAccountState(true) with a compare-and-set retry,
                // overwriting whatever value was there.
                while (true) {
                    val previous = state.value
                    if (state.compareAndSet(previous, DeleteAccountState(true))) {
                        break
                    }
                }
                // The id is kept in receiver across the deletion call because the AccountDeleted
                // event after it needs the id.
                receiver = accountId
                label = 2
                deletion = viewModel.deleteAccount.execute(this, Unit)
                if (deletion === suspended) {
                    return suspended
                }
            }
            2 -> {
                accountId = receiver as String
                ResultChecks.throwOnFailure(result)
                deletion = result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = deletion as Outcome
        // The two checks are independent. An outcome that is neither success nor failure posts and
        // logs nothing, but still reaches the state reset.
        if (outcome is OutcomeSuccess) {
            AppEvents.post(AccountDeleted(accountId))
        }
        if (outcome is OutcomeFailure) {
            AppLog.log(LogLevel.WARN, "failed to delete account properly", outcome.error)
        }
        val state = viewModel.state
        do {
            val previous = state.value
        } while (!state.compareAndSet(previous, DeleteAccountState(false)))
        return Unit
    }

    /**
     * Body for case 26, a loop that runs while the scope in receiver is active. Each pass asks the
     * client for the next deadline. With no deadline it waits for the next command on the channel;
     * otherwise it waits at most that long and calls onDeadline when the time runs out. Received
     * commands go to client.handle and a closed channel ends the loop. Other exceptions are logged
     * and the loop goes on, while cancellation still propagates.
     */
    private fun runDeleteUploadedAssets(result: Any?): Any? {
        val client = target as DiagnosticsClient
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var received: Any? = result
        var pending: Any? = null
        var failure: Exception? = null
        val scope: TaskScope
        // 0: wait for work, 1: handle a received command, 2: handle a timed receive, 3: log failure
        var state: Int
        // Each resume label maps to the loop state that handles its result. A failed resume result
        // becomes state 3, so it is logged rather than ending the loop.
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = receiver as TaskScope
                state = 0
            }
            1 -> {
                scope = receiver as TaskScope
                try {
                    ResultChecks.throwOnFailure(result)
                    pending = (result as ReceiveResult).holder
                    state = 1
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                    state = 3
                }
            }
            2 -> {
                scope = receiver as TaskScope
                try {
                    ResultChecks.throwOnFailure(result)
                    state = 2
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                    state = 3
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (state) {
                0 -> {
                    // The activity check at the top of each pass is what ends the loop once the
                    // scope is no longer active and nothing has thrown.
                    if (!ScopeState.isActive(scope)) {
                        return Unit
                    }
                    try {
                        // The current wall clock time is passed in, and the returned value becomes
                        // the timeout of the timed wait unchanged.
                        val deadline: Long? = client.nextDeadline(System.currentTimeMillis())
                        if (deadline == null) {
                            val commands = client.commands
                            receiver = scope
                            label = 1
                            // A resume at label 1 receives a ReceiveResult, and its holder is
                            // unwrapped before state 1 looks at it.
                            pending = CommandChannel.receiveCatching(commands, this)
                            if (pending === suspended) {
                                return suspended
                            }
                            state = 1
                        } else {
                            val timeout: Long = deadline
                            val receive = TimedLambda(client, null, 27)
                            receiver = scope
                            label = 2
                            // withTimeoutOrNull gives null when the timeout expires before
                            // TimedLambda yields a result; state 2 reads that null as the deadline
                            // passing.
                            received = Timeouts.withTimeoutOrNull(timeout, receive, this)
                            if (received === suspended) {
                                return suspended
                            }
                            state = 2
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                        state = 3
                    }
                }
                1 -> {
                    try {
                        if (pending is ReceiveClosed) {
                            return Unit
                        }
                        // A null command is skipped without calling handle, and the loop returns
                        // to state 0.
                        val command = ReceiveResult.getOrNull(pending) as DiagnosticsCommand?
                        if (command != null) {
                            client.handle(command)
                        }
                        state = 0
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                        state = 3
                    }
                }
                2 -> {
                    try {
                        val receiveResult = received as ReceiveResult?
                        if (receiveResult == null) {
                            client.onDeadline()
                            state = 0
                        } else {
                            val holder = receiveResult.holder
                            if (holder is ReceiveClosed) {
                                return Unit
                            }
                            val command = ReceiveResult.getOrNull(holder) as DiagnosticsCommand?
                            if (command != null) {
                                client.handle(command)
                            }
                            state = 0
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                        state = 3
                    }
                }
                else -> {
                    // Logs only the exception's message and returns to state 0, so one failing
                    // step does not stop later commands.
                    client.logger.error("DiagnosticsClient: Error in actor loop: " + failure?.message)
                    state = 0
                }
            }
        }
    }

    /**
     * Body for case 28. It runs the profile loader first and then, only when an account id was
     * passed, the data loader. receiver holds that id as a String or null, already unwrapped from
     * AccountId by create.
     */
    private fun runWarmupThumbnails(result: Any?): Any? {
        val sync = target as ProfileSync
        val accountId = receiver as String?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The id is kept in receiver across the profile load because the check after it
                // decides whether the second load runs.
                receiver = accountId
                label = 1
                if ((sync.profileLoader as ProfileLoader).load(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (accountId != null) {
            receiver = null
            label = 2
            if ((sync.dataLoader as DataLoader).load(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Makes the instance that actually runs for one call. Cases that take the lambda argument are
     * built with the target only and get value in receiver; the others copy receiver and target
     * and ignore value. Case 23 goes through the store constructor and case 25 keeps only the
     * target. Case 28 stores the String inside the AccountId, or null when value is null.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        when (caseId.toInt()) {
            0 -> return DispatchingSuspendLambda(receiver, target, completion, 0)
            1 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 1)
                lambda.receiver = value
                return lambda
            }
            2 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 2)
                lambda.receiver = value
                return lambda
            }
            3 -> return DispatchingSuspendLambda(receiver, target, completion, 3)
            4 -> return DispatchingSuspendLambda(receiver, target, completion, 4)
            5 -> return DispatchingSuspendLambda(receiver, target, completion, 5)
            6 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 6)
                lambda.receiver = value
                return lambda
            }
            7 -> return DispatchingSuspendLambda(receiver, target, completion, 7)
            8 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 8)
                lambda.receiver = value
                return lambda
            }
            9 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 9)
                lambda.receiver = value
                return lambda
            }
            10 -> return DispatchingSuspendLambda(receiver, target, completion, 10)
            11 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 11)
                lambda.receiver = value
                return lambda
            }
            12 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 12)
                lambda.receiver = value
                return lambda
            }
            13 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 13)
                lambda.receiver = value
                return lambda
            }
            14 -> return DispatchingSuspendLambda(receiver, target, completion, 14)
            15 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 15)
                lambda.receiver = value
                return lambda
            }
            16 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 16)
                lambda.receiver = value
                return lambda
            }
            17 -> return DispatchingSuspendLambda(receiver, target, completion, 17)
            18 -> return DispatchingSuspendLambda(receiver, target, completion, 18)
            19 -> return DispatchingSuspendLambda(receiver, target, completion, 19)
            20 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 20)
                lambda.receiver = value
                return lambda
            }
            21 -> return DispatchingSuspendLambda(receiver, target, completion, 21)
            22 -> return DispatchingSuspendLambda(receiver, target, completion, 22)
            // Rebuilds the store update body, with both captures cast back to their types.
            23 -> return DispatchingSuspendLambda(receiver as PersistentStore, target as UpdateMessage, null, completion)
            24 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 24)
                lambda.receiver = value
                return lambda
            }
            25 -> return DispatchingSuspendLambda(target, completion, 25)
            26 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 26)
                lambda.receiver = value
                return lambda
            }
            27 -> return DispatchingSuspendLambda(receiver, target, completion, 27)
            28 -> {
                val lambda = DispatchingSuspendLambda(target, completion, 28)
                val accountId = value as AccountId?
                lambda.receiver = accountId?.value
                return lambda
            }
            else -> return DispatchingSuspendLambda(receiver, target, completion, 29)
        }
    }

    /**
     * p2 is the caller's continuation. The new instance from create starts at label 0, with Unit
     * as the resumed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId.toInt()) {
            // Cases 2, 12 and 22 have no normal return value, because their bodies loop until they
            // suspend. The value from invokeSuspend is therefore dropped and the suspended marker
            // is returned instead.
            2, 12, 22 -> {
                (create(p1, p2 as SuspendContinuation) as DispatchingSuspendLambda).invokeSuspend(Unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            // Case 28 passes a fresh AccountId wrapping the same string, or null. For example, an
            // argument wrapping "a1" becomes receiver "a1" in the new instance.
            28 -> {
                val accountId = p1 as AccountId?
                val id: String? = accountId?.value
                val completion = p2 as SuspendContinuation
                return (create(if (id != null) AccountId(id) else null, completion) as DispatchingSuspendLambda)
                    .invokeSuspend(Unit)
            }
            else -> return (create(p1, p2 as SuspendContinuation) as DispatchingSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body chosen by caseId from the position in label. result holds the value of the
     * last suspending call, and each body checks it for failure before using it. Cases 20 to 26
     * and 28 are delegated to the private methods above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            // Case 0 waits for NoticeTimings.showDelay, then emits ShowNotice for the notice in
            // target on the events of the host in receiver.
            0 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (Delays.delayDuration(NoticeTimings.showDelay, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val host = receiver as DelayedNoticeHost
                val event = ShowNotice(target as Notice)
                label = 2
                if (host.events.emit(event, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 1 turns the ActionResult argument into a capture event for the view model.
            // ActionDone gives CaptureDone, while ActionDeclined and ActionAborted both give
            // CaptureDeclined with their value. A null result reaches the no-branch error. Each
            // send has its own label, 1 to 3, and all three resume the same way.
            1 -> {
                val viewModel = target as CaptureViewModel
                val actionResult = receiver as ActionResult?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (actionResult == null) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        if (actionResult is ActionDone) {
                            val event = CaptureDone(actionResult.value)
                            receiver = null
                            label = 1
                            if (viewModel.send(event, this) === suspended) {
                                return suspended
                            }
                        } else if (actionResult is ActionDeclined) {
                            val event = CaptureDeclined(actionResult.value)
                            receiver = null
                            label = 2
                            if (viewModel.send(event, this) === suspended) {
                                return suspended
                            }
                        } else {
                            if (actionResult !is ActionAborted) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            val event = CaptureDeclined(actionResult.value)
                            receiver = null
                            label = 3
                            if (viewModel.send(event, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2, 3 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 2 emits to the flow sink from the lambda argument in an endless loop. waiting
            // tells the loop which step comes next: a resume at label 1 continues with the delay,
            // and a resume at label 2 continues with the next emit.
            2 -> {
                val sink = receiver as FlowSink
                var waiting: Boolean
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        waiting = false
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        waiting = true
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        waiting = false
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Emits the notice, then repeats every two seconds.
                while (true) {
                    if (waiting) {
                        val period = Durations.fromInt(2, DurationUnitKind.SECONDS)
                        receiver = sink
                        label = 2
                        if (Delays.delayDuration(period, this) === suspended) {
                            return suspended
                        }
                        waiting = false
                    } else {
                        val tick = NoticeTick(target as Notice)
                        receiver = sink
                        label = 1
                        if (sink.emit(tick, this) === suspended) {
                            return suspended
                        }
                        waiting = true
                    }
                }
            }
            // Case 3 captures with the request in target and takes the file path from a photo or
            // video output. It saves that path to the gallery, logs a failed save, and then sends
            // GallerySaved. A null output, or any other output type, reaches the no-branch error.
            3 -> {
                val viewModel = receiver as CaptureViewModel
                val step = label.toInt()
                val saveResult: Any?
                when (step) {
                    0, 1 -> {
                        val captured: Any?
                        if (step == 0) {
                            ResultChecks.throwOnFailure(result)
                            val request = target as CaptureRequest
                            label = 1
                            captured = viewModel.capture(request, this)
                            if (captured === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            captured = result
                        }
                        val output = captured as CaptureOutput?
                        if (output == null) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        val path: String
                        if (output is PhotoOutput) {
                            path = output.path
                        } else {
                            if (output !is VideoOutput) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            path = output.path
                        }
                        val saveToGallery = viewModel.saveToGallery
                        val mediaPath = MediaPath(path)
                        label = 2
                        saveResult = saveToGallery.execute(this, mediaPath)
                        if (saveResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        saveResult = result
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = saveResult as Outcome
                if (outcome is OutcomeFailure) {
                    ErrorLog.logFailure(
                        "Failed to save media to gallery",
                        outcome.error,
                        LogLevel.ERROR,
                        "Failed to save media to gallery",
                    )
                }
                // The flag is true only for OutcomeSuccess; a failure or any other outcome type
                // sends false.
                val saved = GallerySaved(outcome is OutcomeSuccess)
                label = 3
                if (viewModel.send(saved, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 4 waits for the preloader, then pauses for the current animation duration
            // before sending ModeSelected with the mode in target.
            4 -> {
                val viewModel = receiver as CaptureViewModel
                val step = label.toInt()
                when (step) {
                    0, 1 -> {
                        if (step == 0) {
                            ResultChecks.throwOnFailure(result)
                            label = 1
                            if (viewModel.preloader.load(this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        // The pause length is read from AnimationTimings.current() only after the
                        // preload finishes, and is given in milliseconds. For example, a 300 ms
                        // animation gives a 300 ms pause.
                        val pause = Durations.fromLong(AnimationTimings.current().durationMillis, DurationUnitKind.MILLISECONDS)
                        label = 2
                        if (Delays.delayDuration(pause, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val selected = ModeSelected(target as CaptureMode)
                label = 3
                if (viewModel.send(selected, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 5 requests a share link for the id of the ShareTarget in receiver and sends
            // ShareLinkLoaded. On success the event carries ShareLinkReady with the link; on
            // failure it carries ShareLinkUnavailable, and the failure is logged.
            5 -> {
                val viewModel = target as ShareViewModel
                val linkResult: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val request = ShareLinkRequest((receiver as ShareTarget).id)
                        val getShareLink = viewModel.getShareLink
                        label = 1
                        linkResult = getShareLink.execute(this, request)
                        if (linkResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        linkResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Logging happens before the null check; a null outcome is not a failure, so it
                // reaches the no-branch error without a log entry.
                val outcome = linkResult as Outcome?
                if (outcome is OutcomeFailure) {
                    ErrorLog.logFailure("Failed to get share link", outcome.error, LogLevel.ERROR, "Failed to get share link")
                }
                if (outcome == null) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val linkState: ShareLinkState
                if (outcome is OutcomeSuccess) {
                    linkState = ShareLinkReady(outcome.value as ShareLink)
                } else {
                    if (outcome !is OutcomeFailure) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    linkState = ShareLinkUnavailable.INSTANCE
                }
                val loaded = ShareLinkLoaded(linkState)
                label = 2
                if (viewModel.send(loaded, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 6 joins l on the target, then joins the flush job of g when there is one, and
            // then calls t for each AnalyticsPlugin returned by p. A failure from t is logged as a
            // warning with the plugin's name, or the simple class name when the name is null, and
            // the loop moves on. Cancellation is rethrown.
            6 -> {
                val amplitude = target as com.amplitude.unified.a
                val step = label.toInt()
                if (step == 0 || step == 1) {
                    val scope: TaskScope
                    if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        scope = receiver as TaskScope
                        receiver = scope
                        label = 1
                        if (amplitude.l.join(this) === suspended) {
                            return suspended
                        }
                    } else {
                        scope = receiver as TaskScope
                        ResultChecks.throwOnFailure(result)
                    }
                    val pipeline = amplitude.g
                    receiver = scope
                    label = 2
                    val flushJob = pipeline.flushJob
                    // A missing flush job and a join that returns at once both count as done, so
                    // only a real suspension leaves the body at label 2.
                    var joined: Any?
                    if (flushJob != null) {
                        joined = flushJob.join(this)
                        if (joined !== suspended) {
                            joined = Unit
                        }
                    } else {
                        joined = Unit
                    }
                    if (joined === suspended) {
                        return suspended
                    }
                } else if (step == 2) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Each call of t yields either the target itself or a ResultFailure, so
                // exceptionOrNull picks out only the failed calls.
                for (plugin in amplitude.p(AnalyticsPlugin::class.java) as ArrayList<AnalyticsPlugin>) {
                    val removal: Any? = try {
                        amplitude.t(plugin)
                        amplitude
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    val error = ResultBox.exceptionOrNull(removal)
                    if (error != null) {
                        val logger = amplitude.h()
                        val builder = StringBuilder("Failed to remove ")
                        var name = plugin.name
                        if (name == null) {
                            name = plugin.javaClass.simpleName
                        }
                        logger.warn(builder.append(name).append(": ").append(error).toString())
                    }
                }
                return Unit
            }
            // Case 7 waits through FrameAwaiter with the given block, then collects the stream of
            // the StreamOwner in receiver into a StreamCollector feeding the listener in target. A
            // null stream ends the body. The return value of collect is not checked and the marker
            // is returned; a later resume at label 2 is reported as an unexpected resume.
            7 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = CompactLambda(18)
                        label = 1
                        if (FrameAwaiter.awaitWith(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> throw ResumeErrors.unexpectedResume(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val stream = (receiver as StreamOwner).stream() ?: return Unit
                val collector = StreamCollector(0, target as StreamListener)
                label = 2
                EventStream.collect(stream as EventStream, collector, this)
                return suspended
            }
            // Case 8 handles one widget request from the Glance worker. The first kind present
            // decides the call, checked in this order: update, delete, lambda, action callback,
            // refresh all, options changed. Receiver classes are created by reflection through
            // their no-argument constructors, and an instance that is not a WidgetReceiverBase is
            // skipped. Success is also returned when no kind is present or the receiver is
            // skipped.
            8 -> {
                val worker = target as AsyncRequestWorker
                val context = worker.a_2
                val request = worker.h
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as TaskScope
                        if (request.hasUpdate()) {
                            val update = request.getUpdate()
                            // Class.forName and newInstance throw if the named class is missing or
                            // has no accessible no-argument constructor, and that exception ends
                            // the body.
                            val instance = Class.forName(update.receiverClassName()).getDeclaredConstructor().newInstance()
                            val widgetReceiver = instance as? WidgetReceiverBase
                            if (widgetReceiver != null) {
                                val appWidgetIds = update.appWidgetIds().toIntArray()
                                label = 1
                                if (widgetReceiver.`doUpdate$glance_appwidget`(scope, context, appWidgetIds, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasDelete()) {
                            val delete = request.getDelete()
                            val instance = Class.forName(delete.receiverClassName()).getDeclaredConstructor().newInstance()
                            val widgetReceiver = instance as? WidgetReceiverBase
                            if (widgetReceiver != null) {
                                val appWidgetIds = delete.appWidgetIds().toIntArray()
                                label = 2
                                if (widgetReceiver.`doDelete$glance_appwidget`(scope, context, appWidgetIds, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasLambda()) {
                            val lambdaRequest = request.getLambda()
                            val instance = Class.forName(lambdaRequest.receiverClassName()).getDeclaredConstructor().newInstance()
                            val widgetReceiver = instance as? WidgetReceiverBase
                            if (widgetReceiver != null) {
                                val receiverContext = worker.a_2
                                val appWidgetId = lambdaRequest.appWidgetId()
                                val actionKey = lambdaRequest.actionKey()
                                label = 3
                                if (widgetReceiver.`doLambda$glance_appwidget`(scope, receiverContext, appWidgetId, actionKey, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasActionCallback()) {
                            val callback = request.getActionCallback()
                            val callbackClassName = callback.callbackClassName()
                            val widgetId = WidgetId(callback.appWidgetId())
                            // The parameters arrive as bytes; a size of 0 uses the shared empty
                            // array instead of allocating a new one.
                            val parameterBytes = callback.parameters()
                            val size = parameterBytes.size()
                            val bytes: ByteArray
                            if (size == 0) {
                                bytes = ByteArrays.EMPTY
                            } else {
                                bytes = ByteArray(size)
                                parameterBytes.copyInto(size, bytes)
                            }
                            // The parameters travel as a marshalled Bundle.
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            // The data position is reset to 0 after unmarshalling so that the
                            // Bundle is read from the start. The parcel is recycled once the
                            // Bundle has been created.
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            parcel.recycle()
                            val parameters = BundleConversions.toParameters(bundle)
                            // The label is set before the class check, so a callback that suspends
                            // resumes this body under label 4.
                            label = 4
                            val callbackClass = Class.forName(callbackClassName)
                            // The callback class must implement CallbackAction; otherwise an
                            // illegal state error is raised before any instance is created.
                            if (!CallbackAction::class.java.isAssignableFrom(callbackClass)) {
                                Errors.illegalState("Provided class must implement ActionCallback.")
                                return null
                            }
                            val action = callbackClass.getDeclaredConstructor().newInstance()
                            if ((action as CallbackAction).onAction(context, widgetId, parameters, this) === suspended) {
                                return suspended
                            }
                        } else if (request.hasRefreshAll()) {
                            // A refresh-all request runs a WidgetRefresher over the worker's
                            // context under label 5.
                            val refresher = WidgetRefresher(context)
                            label = 5
                            if (refresher.run(this) === suspended) {
                                return suspended
                            }
                        } else if (request.hasOptionsChanged()) {
                            val optionsChanged = request.getOptionsChanged()
                            val instance = Class.forName(optionsChanged.receiverClassName()).getDeclaredConstructor().newInstance()
                            val widgetReceiver = instance as? WidgetReceiverBase
                            if (widgetReceiver != null) {
                                val receiverContext = worker.a_2
                                val appWidgetId = optionsChanged.appWidgetId()
                                val optionBytes = optionsChanged.options()
                                val size = optionBytes.size()
                                val bytes: ByteArray
                                if (size == 0) {
                                    bytes = ByteArrays.EMPTY
                                } else {
                                    bytes = ByteArray(size)
                                    optionBytes.copyInto(size, bytes)
                                }
                                // The options go through the same byte-to-Bundle path as the
                                // callback parameters, but the Bundle is handed to the receiver as
                                // it is.
                                val parcel = Parcel.obtain()
                                parcel.unmarshall(bytes, 0, bytes.size)
                                parcel.setDataPosition(0)
                                val bundle = Bundle.CREATOR.createFromParcel(parcel)
                                parcel.recycle()
                                label = 6
                                if (widgetReceiver.`doOptionsChanged$glance_appwidget`(scope, receiverContext, appWidgetId, bundle, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                    // Every widget call resumes the same way: check the result and return success.
                    1, 2, 3, 4, 5, 6 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return WorkResults.success()
            }
            // Case 9 reports audio activity every 400 ms while the scope in receiver is active. On
            // the first run it also uses launchIn to start a collector of the reporter's levels in
            // the same scope, which this loop does not wait on. Each report carries the session
            // id, level.toInt(), whether the reporter is not muted, and the AUDIO source.
            9 -> {
                val reporter = target as AudioActivityReporter
                val scope = receiver as TaskScope
                var error: Exception? = null
                // 0: wait before the next report, 1: send a report, 2: log a failed report
                var state: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val levelFlow = FlowBuilders.flow(FlowLambda(reporter.levels, null, 14))
                        val onLevel = ReporterLambda(reporter, null, 10)
                        FlowLaunching.launchIn(scope, OnEachFlow(levelFlow, onLevel, 2))
                        state = 0
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                    }
                    // A report that resumes with an exception goes to the logging state instead of
                    // ending the loop.
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            state = 0
                        } catch (e: Exception) {
                            error = e
                            state = 2
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (state) {
                        0 -> {
                            if (!ScopeState.isActive(scope)) {
                                return Unit
                            }
                            val interval = Durations.fromLong(400L, DurationUnitKind.MILLISECONDS)
                            receiver = scope
                            label = 1
                            if (Delays.delayDuration(interval, this) === suspended) {
                                return suspended
                            }
                            state = 1
                        }
                        1 -> {
                            // level and muted are read only after the 400 ms wait, so each report
                            // uses the values at that moment.
                            val level = reporter.level
                            val active = !reporter.muted
                            try {
                                val sessionId = reporter.sessionId
                                receiver = scope
                                label = 2
                                val report = AudioActivityReport(sessionId, level.toInt(), active, ActivitySource.AUDIO)
                                var sent = reporter.client.report(report, this)
                                // A direct return from report is replaced by Unit, so only the
                                // marker check below matters.
                                if (sent !== SuspendMarker.COROUTINE_SUSPENDED) {
                                    sent = Unit
                                }
                                if (sent === suspended) {
                                    return suspended
                                }
                                state = 0
                            } catch (e: Exception) {
                                error = e
                                state = 2
                            }
                        }
                        else -> {
                            // The error is logged and the loop goes back to the wait, so the next
                            // report is tried after another interval.
                            Logging.shared.error("AudioActivityReporter: Failed to report audio activity", error)
                            state = 0
                        }
                    }
                }
            }
            // Case 10 runs the block in target and emits on the results flow of the ResultHost in
            // receiver. On success it emits the loaded value itself; when the block throws it
            // emits LoadFailed with the error. The catch takes every Throwable, so a throw from
            // the block becomes an event rather than ending the body.
            10 -> {
                val outcome: Outcome
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The block receives this instance as its continuation, so a suspension
                        // inside it resumes this body at label 1.
                        val block = target as Function1<SuspendContinuation, Any?>
                        outcome = try {
                            label = 1
                            val loaded = block.invoke(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            OutcomeSuccess(loaded as LoadedValue)
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultChecks.throwOnFailure(result)
                            // On resume the value is wrapped the same way, and a failure carried
                            // by result becomes OutcomeFailure rather than propagating.
                            OutcomeSuccess(result as LoadedValue)
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val loadState: LoadState
                if (outcome is OutcomeSuccess) {
                    loadState = outcome.value as LoadedValue
                } else {
                    if (outcome !is OutcomeFailure) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    loadState = LoadFailed(outcome.error)
                }
                val results = (receiver as ResultHost).results
                label = 2
                if (results.emit(loadState, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 11 is the picker version of case 1. It sends PickerDone for ActionDone, and
            // PickerDeclined for both ActionDeclined and ActionAborted, through the host in
            // target.
            11 -> {
                val host = target as PickerHost
                val actionResult = receiver as ActionResult?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (actionResult == null) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        if (actionResult is ActionDone) {
                            val event = PickerDone(actionResult.value)
                            receiver = null
                            label = 1
                            if (host.send(event, this) === suspended) {
                                return suspended
                            }
                        } else if (actionResult is ActionDeclined) {
                            val event = PickerDeclined(actionResult.value)
                            receiver = null
                            label = 2
                            if (host.send(event, this) === suspended) {
                                return suspended
                            }
                        } else {
                            if (actionResult !is ActionAborted) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            val event = PickerDeclined(actionResult.value)
                            receiver = null
                            label = 3
                            if (host.send(event, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2, 3 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 12 emits the Pulse in target to the sink in receiver in an endless loop. As in
            // case 2, waiting carries which step comes next across resumes.
            12 -> {
                val sink = receiver as FlowSink
                var waiting: Boolean
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        waiting = false
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        waiting = true
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        waiting = false
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Emits the pulse, then repeats every three seconds.
                while (true) {
                    if (waiting) {
                        val period = Durations.fromInt(3, DurationUnitKind.SECONDS)
                        receiver = sink
                        label = 2
                        if (Delays.delayDuration(period, this) === suspended) {
                            return suspended
                        }
                        waiting = false
                    } else {
                        val pulse = target as Pulse
                        receiver = sink
                        label = 1
                        if (sink.emit(pulse, this) === suspended) {
                            return suspended
                        }
                        waiting = true
                    }
                }
            }
            // Case 13 applies the same mapping for a chooser, emitting ChooserDone or
            // ChooserDeclined on the events of the ChooserHost in target. ActionAborted is emitted
            // as declined too.
            13 -> {
                val events = (target as ChooserHost).events
                val actionResult = receiver as ActionResult?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (actionResult == null) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        if (actionResult is ActionDone) {
                            val event = ChooserDone(actionResult.value)
                            receiver = null
                            label = 1
                            if (events.emit(event, this) === suspended) {
                                return suspended
                            }
                        } else if (actionResult is ActionDeclined) {
                            val event = ChooserDeclined(actionResult.value)
                            receiver = null
                            label = 2
                            if (events.emit(event, this) === suspended) {
                                return suspended
                            }
                        } else {
                            if (actionResult !is ActionAborted) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            val event = ChooserDeclined(actionResult.value)
                            receiver = null
                            label = 3
                            if (events.emit(event, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2, 3 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 14 waits two seconds, then emits DelayedText with the string in target on the
            // events of the ComposerHost in receiver.
            14 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val wait = Durations.fromInt(2, DurationUnitKind.SECONDS)
                        label = 1
                        if (Delays.delayDuration(wait, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val events = (receiver as ComposerHost).events
                val text = DelayedText(target as String)
                label = 2
                if (events.emit(text, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 15 applies the same result mapping for the composer, emitting ComposerDone or
            // ComposerDeclined on the events of the ComposerHost in target.
            15 -> {
                val events = (target as ComposerHost).events
                val actionResult = receiver as ActionResult?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (actionResult == null) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        if (actionResult is ActionDone) {
                            val event = ComposerDone(actionResult.value)
                            receiver = null
                            label = 1
                            if (events.emit(event, this) === suspended) {
                                return suspended
                            }
                        } else if (actionResult is ActionDeclined) {
                            val event = ComposerDeclined(actionResult.value)
                            receiver = null
                            label = 2
                            if (events.emit(event, this) === suspended) {
                                return suspended
                            }
                        } else {
                            if (actionResult !is ActionAborted) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            val event = ComposerDeclined(actionResult.value)
                            receiver = null
                            label = 3
                            if (events.emit(event, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2, 3 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 16 searches tracks for the query in receiver and emits SearchResults with the
            // query and the raw outcome. A failure is both sent to the tracker and passed on to
            // listeners. An empty query returns at once without searching or emitting.
            16 -> {
                val viewModel = target as MusicPickerViewModel
                val query = receiver as String
                val searchResult: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Only a zero-length query is skipped; a blank query such as a single
                        // space still searches.
                        if (query.length == 0) {
                            return Unit
                        }
                        val searchTracks = viewModel.searchTracks
                        val request = SearchQuery(query, 0)
                        receiver = query
                        label = 1
                        searchResult = searchTracks.execute(this, request)
                        if (searchResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        searchResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = searchResult as Outcome
                if (outcome is OutcomeFailure) {
                    ErrorTracker.track("picker_search", outcome.error)
                }
                val events = viewModel.events
                val results = SearchResults(query, outcome)
                receiver = null
                label = 2
                if (events.emit(results, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 17 builds the picker tabs from the seeds in target and emits TabsLoaded. A
            // failed build is logged and falls back to a list holding only TRENDING, and so does a
            // successful build whose value is null.
            17 -> {
                val viewModel = receiver as MusicPickerViewModel
                val tabsResult: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val buildTabs = viewModel.buildTabs
                        val seeds = target as MusicSeeds
                        label = 1
                        tabsResult = buildTabs.execute(this, seeds)
                        if (tabsResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        tabsResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = tabsResult as Outcome?
                if (outcome is OutcomeFailure) {
                    ErrorLog.logFailure(
                        "Failed to build music picker tabs",
                        outcome.error,
                        LogLevel.ERROR,
                        "Failed to build music picker tabs",
                    )
                }
                if (outcome == null) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                var tabs: Any? = null
                if (outcome is OutcomeSuccess) {
                    tabs = outcome.value
                } else if (outcome !is OutcomeFailure) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val list = tabs as List<*>?
                val shownTabs = list ?: SingletonLists.listOf(MusicTab.TRENDING)
                val events = viewModel.events
                val loaded = TabsLoaded(shownTabs)
                label = 2
                if (events.emit(loaded, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 18 loads seeds for the seed pair of the MusicPickerArgs in receiver and emits
            // SeedsLoaded. It uses MusicSeeds.DEFAULT when the load fails or yields null.
            18 -> {
                val viewModel = target as MusicPickerViewModel
                val seedsResult: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val params = (receiver as MusicPickerArgs).seed
                        val request = SeedsRequest(params.first, params.second)
                        val loadSeeds = viewModel.loadSeeds
                        label = 1
                        seedsResult = loadSeeds.execute(this, request)
                        if (seedsResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        seedsResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = seedsResult as Outcome?
                if (outcome is OutcomeFailure) {
                    ErrorLog.logFailure(
                        "Failed to load music picker seeds",
                        outcome.error,
                        LogLevel.ERROR,
                        "Failed to load music picker seeds",
                    )
                }
                if (outcome == null) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                var seeds: Any? = null
                if (outcome is OutcomeSuccess) {
                    seeds = outcome.value
                } else if (outcome !is OutcomeFailure) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val loadedSeeds = seeds as MusicSeeds?
                val events = viewModel.events
                val loaded = SeedsLoaded(loadedSeeds ?: MusicSeeds.DEFAULT)
                label = 2
                if (events.emit(loaded, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 19 generates a recap preview for the collage state in target and emits
            // PreviewReady with the path string. The path is null when generation fails or returns
            // no path.
            19 -> {
                val viewModel = receiver as CollageViewModel
                val previewResult: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val recapGenerator = viewModel.recapGenerator
                        val collageState = target as CollageState
                        label = 1
                        previewResult = RecapGenerator.generateWithDefaults(recapGenerator, collageState, null, this, 4)
                        if (previewResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        previewResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = previewResult as Outcome?
                if (outcome is OutcomeFailure) {
                    ErrorLog.logFailure(
                        "Failed to generate recap preview",
                        outcome.error,
                        LogLevel.ERROR,
                        "Failed to generate recap preview",
                    )
                }
                if (outcome == null) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val preview: Any?
                if (outcome is OutcomeSuccess) {
                    preview = outcome.value
                } else {
                    if (outcome !is OutcomeFailure) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    preview = null
                }
                val path = preview as MediaPath?
                var previewPath: String? = null
                if (path != null) {
                    previewPath = path.value
                }
                val events = viewModel.events
                val ready = PreviewReady(previewPath)
                label = 2
                if (events.emit(ready, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            20 -> return runGenerateSuggestion(result)
            21 -> return runLaunchSuggestedSettings(result)
            22 -> return requestPermissions(result)
            23 -> return runSetHideConfirmedUnobserved(result)
            24 -> return runUploadActivityBatch(result)
            25 -> return runCreateZipSource(result)
            26 -> return runDeleteUploadedAssets(result)
            // Case 27 initializes AppStartup with the context in receiver, then runs a
            // StartupBlock for the target on the main dispatcher and waits for it before
            // returning.
            27 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val startup = AppStartup.INSTANCE
                        val context = receiver as Context
                        label = 1
                        if (startup.initialize(context, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only whether the block suspends matters here; the value it returns is discarded.
                val block = StartupBlock(target as StartupTarget, null, 0)
                label = 2
                if (Launchers.withContext(DispatcherHolder.main, block, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            28 -> return runWarmupThumbnails(result)
            else -> {
                // Cases 29 and above rotate the IndexState in target through the list in receiver,
                // starting after a random first wait below 3000 ms. A list of zero or one items
                // returns at once, which also keeps the modulo below from dividing by zero.
                val items = receiver as List<*>
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (items.size <= 1) {
                            return Unit
                        }
                        val initialWait = RandomSource.generator.nextLong(3000L)
                        label = 1
                        if (Delays.delayMillis(initialWait, this) === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1 and 2 both resume into the loop, so the index advances right after
                    // either wait.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Advances the shown index every three seconds.
                do {
                    val index = target as IndexState
                    // The first advance comes right after the initial wait. Example: with three
                    // items the value goes 1, 2, 0, 1, and it wraps to 0 because (2 + 1) % 3 is 0.
                    index.value = ((index.value as Number).toInt() + 1) % items.size
                    label = 2
                } while (Delays.delayMillis(3000L, this) !== suspended)
                return suspended
            }
        }
    }
}
