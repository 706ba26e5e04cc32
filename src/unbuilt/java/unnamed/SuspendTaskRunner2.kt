/*
 * Runs one of many unrelated suspend task bodies, chosen by caseIndex, after casting captured to
 * the type that body needs. Most branches run a use case and turn its Outcome into a state or an
 * event. Others await the first value of a flow, run delays and animations, or launch long-lived
 * flow forwarders in another object's scope. Every branch except 11 returns Unit, branch 11
 * returns a StatsResult, and branches 9 and 14 loop without returning. If captured has the wrong
 * type for the chosen index, the branch fails at its first cast.
 */
package unnamed

import android.content.Context
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.salo.YopeApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Runs one of several suspend tasks against [captured]; [caseIndex] selects the task.
 */
class SuspendTaskRunner2(
    val captured: Any?,
    val caseIndex: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        // caseIndex is widened to Int, so any value outside 0..28, negative bytes included, falls
        // through to the else branch that resets an offset.
        return when (caseIndex.toInt()) {
            0 -> {
                val sync = captured as SessionSync
                // The captured instance is passed explicitly to SessionSync.start with
                // SyncMode.DEFAULT, and the branch returns once that call returns.
                SessionSync.start(sync, SyncMode.DEFAULT)
                Unit
            }
            1 -> {
                val watcher = captured as LoginWatcher
                val userIdFlow = (watcher.accounts as AccountRepository).userIdFlow
                // The user id flow is wrapped before it is read, and the value read may be null.
                val userId = FlowReads.awaitFirstOrNull(FlowAdapter(userIdFlow, 11)) as UserId?
                if (userId?.value == null) {
                    // The watcher task runs under a two-second limit only when no user id value is
                    // present, meaning either the read gave null or it gave a UserId whose value
                    // is null.
                    val timeout = 2.toDuration(DurationUnit.SECONDS)
                    Timeouts.runWithin(timeout, LoginWatcherTask(watcher, null, 12))
                }
                Unit
            }
            2 -> {
                val model = captured as ShareLinkModel
                val userId = model.userIdProvider.get()
                val params = ShareLinkParams(userId, 4, true)
                val result = model.getShareLink.execute(params) as Outcome
                // A failure is reported before the state is built, because ShareLinkFailed itself
                // carries no error.
                if (result is OutcomeFailure) {
                    ErrorReporter.report("Failed to get share link", result.error, LogLevel.ERROR, "Failed to get share link")
                }
                // This when covers both Outcome kinds: success gives ShareLinkReady with the value
                // cast to ShareLink, and failure gives ShareLinkFailed.
                val state: ShareLinkState = when (result) {
                    is OutcomeSuccess -> ShareLinkReady(result.value as ShareLink)
                    is OutcomeFailure -> ShareLinkFailed
                }
                model.dispatch(ShareLinkChanged(state))
                Unit
            }
            3 -> {
                val picker = captured as SuggestionPicker
                // The candidate loader is called with an empty string argument.
                val result = picker.loadCandidates.execute("") as Outcome
                val list = when (result) {
                    is OutcomeSuccess -> result.value
                    is OutcomeFailure -> null
                } as List<*>?
                if (list == null) return Unit
                // An empty list becomes null here so that random(), which throws on an empty list,
                // is never called on it. A failed load, an empty list and a null pick each end the
                // branch without emitting.
                val finalList = if (list.isEmpty()) null else list
                val candidate = finalList?.random() as Candidate?
                if (candidate == null) return Unit
                picker.events.emit(CandidatePicked(candidate))
                Unit
            }
            4 -> {
                val model = captured as StartupModel
                (model.preloader.delegate as Preloader).preload()
                // Preloading finishes before the store's changes are buffered and collected.
                val changes = FlowBuffering.buffer(model.store().changes(), -1)
                // collect suspends until the changes flow completes, so this branch lasts as long
                // as that stream.
                changes.collect(StoreCollector(3, model))
                Unit
            }
            5 -> {
                val model = captured as ContactsModel
                // Any Throwable from the contact query is wrapped in OutcomeFailure, so the branch
                // emits a ContactsChanged event whether the query succeeds or fails.
                val result: Outcome = try {
                    // The contact query runs on the IO dispatcher, and its result is cast to a
                    // List.
                    val contacts = withContext(
                        AppDispatchers.io as BackgroundDispatcher,
                        ContactQuery(model.contactStore, "", null, 8),
                    ) as List<*>
                    OutcomeSuccess(contacts)
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                val state: LoadState = when (result) {
                    is OutcomeSuccess -> LoadStateSuccess(result.value as List<*>)
                    is OutcomeFailure -> LoadStateError(result.error)
                }
                model.events.emit(ContactsChanged(state))
                Unit
            }
            6 -> {
                val model = captured as SuggestionsModel
                val result = model.loadSuggestions.execute(SuggestionsQuery(null, false)) as Outcome
                val state: LoadState = when (result) {
                    is OutcomeSuccess -> LoadStateSuccess(result.value as List<*>)
                    is OutcomeFailure -> {
                        val e = result.error
                        // The log gets a new Exception that wraps the original error, while
                        // LoadStateError still carries the original error itself.
                        Logger.log(LogLevel.ERROR, "failed to load suggested people", Exception("failed to load suggested people", e))
                        LoadStateError(e)
                    }
                }
                model.dispatch(SuggestionsChanged(state))
                Unit
            }
            7 -> {
                // The five-second wait comes before the cast, so a wrong captured type fails only
                // after the delay.
                delay(5.toDuration(DurationUnit.SECONDS))
                val prompter = captured as ReactionPrompter
                val hint = ReactionHint("\uD83D\uDCAC")
                prompter.send(hint)
                Unit
            }
            8 -> {
                val updater = captured as GroupUpdater
                // scope is read before any suspension; the four forwarders launched below run in
                // it.
                val scope = updater.scope
                // Removal of unsupported groups waits until app startup is ready.
                AppStartup.awaitReady()
                val result = updater.removeUnsupportedGroups.execute(Unit) as Outcome
                // A failed removal is reported but does not stop the forwarders from being
                // launched.
                if (result is OutcomeFailure) {
                    ErrorReporter.report(
                        "Failed to remove groups with unsupported content", result.error, LogLevel.ERROR,
                        "Failed to remove groups with unsupported content",
                    )
                }

                // Every source below is forwarded to sendActionInternal in the updater's scope.
                val userIdFlow = updater.accounts.userIdFlow
                // User ids go through FlowFilters.distinct and are then mapped to group flows by
                // AccountGroupsTransform.
                val groups = FlowTransforms.switchMap(
                    FlowFilters.distinct(FlowAdapter(userIdFlow, 17)),
                    AccountGroupsTransform(null, updater, 6),
                )
                val groupActions = TaggedFlow(21, GroupFlowMapper(groups, 15))
                // The four ActionReference values built in this branch are identical except for
                // their last argument.
                val groupReference = ActionReference(
                    2, updater, GroupUpdater::class.java, "sendActionInternal",
                    "sendActionInternal(Lapp/salo/data/group/UpdateAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 8,
                )
                FlowJobs.launchIn(scope, ActionForwarder(groupActions, groupReference, 2))

                // The updater's actions are forwarded to the same target as the group actions.
                val actions = ActionFlowMapper(updater.actions(), 11)
                val actionReference = ActionReference(
                    2, updater, GroupUpdater::class.java, "sendActionInternal",
                    "sendActionInternal(Lapp/salo/data/group/UpdateAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 11,
                )
                FlowJobs.launchIn(scope, ActionForwarder(actions, actionReference, 2))

                // Refresh requests are mapped and forwarded to the same target as well.
                val refreshes = RefreshFlowMapper(updater.refreshes(), 0)
                val refreshReference = ActionReference(
                    2, updater, GroupUpdater::class.java, "sendActionInternal",
                    "sendActionInternal(Lapp/salo/data/group/UpdateAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 10,
                )
                FlowJobs.launchIn(scope, ActionForwarder(refreshes, refreshReference, 2))

                val state = updater.state
                val selected = TaggedFlow(22, StateProjection(state, 27))
                // The second state projection is buffered and throttled, while the first one
                // enters the combiner unthrottled.
                val buffered = FlowBuffering.buffer(StateProjection(state, 28), -1)
                // The two-second duration becomes 2000 milliseconds for the throttle.
                val throttled = FlowTiming.throttle(buffered, DurationMath.toMillis(2.toDuration(DurationUnit.SECONDS)))
                val combined = FlowCombiner(selected, throttled, SnapshotCombiner(3, null, 0), 1)
                // Both halves of the starting pair are EmptySnapshot, which gives the accumulator
                // an empty previous and an empty current snapshot.
                val initial = EmptySnapshot to EmptySnapshot
                val accumulated = FlowCombiner(initial, combined, SnapshotAccumulator(3, null, 0), 0)
                // Mapped snapshots pass through FlowFilters.distinct, the same step applied to the
                // user ids above.
                val distinctSnapshots = FlowFilters.distinct(SnapshotMapper(accumulated, 0))
                val snapshotChanges = TaggedFlow(23, SnapshotChanges(distinctSnapshots, 14))
                val snapshotReference = ActionReference(
                    2, updater, GroupUpdater::class.java, "sendActionInternal",
                    "sendActionInternal(Lapp/salo/data/group/UpdateAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 9,
                )
                FlowJobs.launchIn(scope, ActionForwarder(snapshotChanges, snapshotReference, 2))
                // The branch returns as soon as the four forwarders have been launched.
                Unit
            }
            9 -> {
                // Emits a tick every second, forever.
                val ticker = captured as TickSource
                // The first tick comes after one second, not immediately.
                delay(1.toDuration(DurationUnit.SECONDS))
                while (true) {
                    ticker.ticks.emit(Tick)
                    delay(1.toDuration(DurationUnit.SECONDS))
                }
            }
            10 -> {
                val cleanup = captured as SignOutCleanup
                // The cache is cleared before the drafts, so an exception from the first clear
                // skips the second.
                cleanup.cache.clear()
                cleanup.drafts.clear()
                Unit
            }
            11 -> {
                val repository = captured as StatsRepository
                val flow = repository.observeStats.run(Unit) as Flow<*>
                // Only the first snapshot of the stats flow is read, and the StatsResult built
                // from it is the only non-Unit value returned by a branch.
                val snapshot = FlowReads.awaitFirst(flow) as StatsSnapshot
                StatsResult(snapshot.stats)
            }
            12 -> {
                val saver = captured as AutoSaver
                val pending = saver.pending as AtomicBoolean
                // The finally sets pending back to false whether the save succeeds, throws, or the
                // delay is cancelled.
                try {
                    // The wait length comes from SaveConfig.delayMillis.
                    delay((saver.config as SaveConfig).delayMillis)
                    saver.save()
                } finally {
                    pending.set(false)
                }
                Unit
            }
            13 -> {
                val tracker = captured as LocationTracker
                // A null location ends the branch without emitting an update.
                val coordinates = tracker.currentLocation(LocationAccuracy.PRECISE) as Coordinates?
                    ?: return Unit
                // The update is emitted with PRECISE precision, matching the accuracy that was
                // requested.
                val update = LocationUpdate(coordinates, LocationPrecision.PRECISE, true)
                tracker.updates.emit(update)
                Unit
            }
            14 -> {
                val node = captured as MagnifierNode
                // Each pass waits for an update request when the channel is set, then waits for a
                // frame and updates the platform magnifier.
                while (true) {
                    node.updateRequests?.receive()
                    if (node.magnifier != null) {
                        FrameClock.awaitFrame(FrameRequest(8))
                        // magnifier is read again after the frame and checked again, so a
                        // magnifier cleared during the wait is not updated.
                        val handle = node.magnifier
                        if (handle != null) {
                            (handle.platformMagnifier as Magnifier).update()
                        }
                    }
                }
            }
            15 -> {
                val gesture = captured as DismissGesture
                val progress = gesture.progress
                val lock = gesture.dismissLock
                // If the dismiss lock is already held, the branch returns at once.
                if (lock.isHeld()) return Unit
                // Below 0.3 (for example 0.25) progress springs back to 0 and no dismissal
                // happens. At 0.3 or above (for example exactly 0.3) the dismissal path runs.
                if (!((progress.current() as Number).toFloat() >= 0.3f)) {
                    val spec = AnimationSpecs.spring(1.0f, 0.0f, null, 6)
                    AnimatedValue.animateTo(progress, 0.0f, spec, null, ProgressListener(gesture, 4), 4)
                    return Unit
                }
                // The lock is held across the animation to 1 and the onDismiss call, and the
                // finally releases it even if either of them throws or is cancelled.
                lock.acquire()
                try {
                    // The dismissal animation is a 180 ms tween.
                    val spec = AnimationSpecs.tween(180, 0, null, 6)
                    AnimatedValue.animateTo(progress, 1.0f, spec, null, ProgressListener(gesture, 3), 4)
                    gesture.onDismiss.invoke()
                } finally {
                    lock.release(null)
                }
                Unit
            }
            16 -> {
                val session = captured as MeetingSession
                // The session reconnects first, then the client's track lists are refreshed from
                // its media source, and publishing comes last.
                session.reconnect()
                val client = session.sfuClientProvider.invoke() as SfuClient
                SdkLog.debug(SdkLogTag.client, "RealtimeKitSfuClient::refreshTracks::")
                val source = client.mediaSource
                // tracks() is called separately to fill the local list and the remote list.
                client.localTracks = source.tracks().local()
                client.remoteTracks = source.tracks().remote()
                session.publishTracks(null, null)
                Unit
            }
            17 -> {
                val recorder = captured as RecorderController
                val state = recorder.state
                val uiHandler = recorder.uiHandler
                if (uiHandler != null) {
                    // Message 9 is posted with true before the wait and with false after the
                    // worker message, which brackets that message.
                    uiHandler.sendMessage(uiHandler.obtainMessage(9, true))
                }
                // Only when the mode is not DISABLED does the branch wait for a matching state and
                // then one more second. With DISABLED it goes straight to the worker message.
                if ((state.value as RecorderState).settings.mode != FeatureMode.DISABLED) {
                    FlowReads.awaitFirstMatching(state, StatePredicate(2, null, 26))
                    delay(1000.toDuration(DurationUnit.MILLISECONDS))
                }
                val workerHandler = recorder.workerHandler
                if (workerHandler != null) {
                    workerHandler.sendMessage(workerHandler.obtainMessage(5))
                }
                // uiHandler is read again instead of reusing the earlier value, so a handler
                // cleared during the wait is skipped.
                val uiHandlerAfter = recorder.uiHandler
                if (uiHandlerAfter != null) {
                    uiHandlerAfter.sendMessage(uiHandlerAfter.obtainMessage(9, false))
                }
                Unit
            }
            18 -> {
                val coordinator = captured as CloseCoordinator
                // The branch waits for a matching state, emits CloseEvent, and only then cancels
                // the coordinator's scope.
                FlowReads.awaitFirstMatching(coordinator.state, StatePredicate(2, null, 28))
                coordinator.events.emit(CloseEvent)
                ScopeControl.cancel(coordinator.scope, null)
                Unit
            }
            19 -> {
                val animated = captured as AnimatedValue
                // Snapping to 0 before the 600 ms tween to 1 makes the animation replay from the
                // start every time.
                animated.snapTo(0.0f)
                val spec = AnimationSpecs.tween(600, 0, null, 6)
                AnimatedValue.animateTo(animated, 1.0f, spec, null, null, 12)
                Unit
            }
            20 -> {
                val model = captured as SetupModel
                val preferences = model.preferences
                // The preferences DataStore is edited first, and only then is the model state
                // awaited.
                DataStoreEdits.edit(preferences.dataStore, false, true, PreferencesEdit(2, null, 0))
                FlowJobs.await(model.state)
                Unit
            }
            21 -> {
                val editor = captured as ProfileEditor
                // Only the first profile value is read, and only its handle goes into the event.
                val profile = FlowReads.awaitFirst(editor.repository.profileFlow) as ProfileData
                editor.events.emit(ProfileLoaded(profile.handle))
                Unit
            }
            22 -> {
                val model = captured as UsernameModel
                val state = model.state
                // The username is read once and used for both the check and the confirmation
                // event, so the confirmed name is the one that was checked.
                val username = (state.value as UsernameState).username
                val check = UsernameCheck(username)
                val result = model.checkUsername.run(check) as UsernameCheckResult
                // Only an available name leads to analytics and a confirmation event. Taken and
                // invalid names change the status through state.update, which reruns its lambda if
                // the state changed concurrently.
                when (result) {
                    UsernameAvailable -> {
                        Analytics.track(UsernameChosenEvent)
                        val confirmed = UsernameConfirmed(username)
                        model.events.emit(confirmed)
                    }
                    UsernameTaken -> state.update {
                        UsernameState.withStatus(it as UsernameState, null, UsernameErrorStatus(UsernameErrorReason.TAKEN), 3)
                    }
                    UsernameInvalid -> state.update {
                        UsernameState.withStatus(it as UsernameState, null, UsernameInvalidStatus, 3)
                    }
                }
                Unit
            }
            23 -> {
                // Two seconds pass before the interactor is built and captured is submitted as a
                // String.
                delay(2000L)
                // AppContextHolder.app is the fallback when no current context is set, and the
                // application context is used in either case.
                val context: Context = AppContextHolder.currentContext ?: AppContextHolder.app
                val applicationContext = context.applicationContext
                // The application context must be the app's own Application subclass, or this cast
                // fails.
                val component = (applicationContext as YopeApplication).component
                val interactor: Interactor = SubmitValueInteractor(component.repository())
                interactor.run(captured as String)
                Unit
            }
            24 -> {
                val model = captured as LoginInfoModel
                val result = model.loadLoginInfo.execute(LoginInfoRequest) as Outcome
                if (result is OutcomeFailure) {
                    // As in the other branches, the failure is reported before it is mapped to
                    // LoadStateError.
                    ErrorReporter.report("Fail to load login info", result.error, LogLevel.ERROR, "Fail to load login info")
                }
                val state: LoadState = when (result) {
                    is OutcomeSuccess -> LoadStateSuccess(result.value as LoginInfo)
                    is OutcomeFailure -> LoadStateError(result.error)
                }
                model.dispatch(LoginInfoChanged(state))
                Unit
            }
            25 -> {
                val loop = captured as ReconnectLoop
                // The loop disconnects before the backoff is reset and the connect is attempted.
                loop.disconnect()
                val backoff = loop.backoff
                // With attempt reset to 0, nextDelay is computed as for a first attempt before
                // connect is called.
                backoff.attempt = 0
                delay(backoff.nextDelay())
                loop.connect()
                Unit
            }
            26 -> {
                val events = (captured as BannerModel).events
                // The banner-hidden event is emitted only after the default display duration has
                // elapsed.
                delay(BannerDefaults.displayDuration)
                events.emit(BannerHidden)
                Unit
            }
            27 -> {
                delay(200L)
                val target = captured as FocusTarget
                // FocusTask runs in SharedContext after a 200 ms wait.
                withContext(SharedContext, FocusTask(target, null, 1))
                Unit
            }
            28 -> {
                val node = captured as SuspendingPointerNode
                val handler: PointerInputEventHandler = node.handler
                // node.invoke() runs with the handler as its receiver.
                with(handler) { node.invoke() }
                Unit
            }
            else -> {
                // This branch is reached for every caseIndex not matched above.
                val resetter = captured as OffsetResetter
                // Nothing happens unless shouldReset returns true; otherwise the offset animates
                // to PackedOffset(0L) over 400 ms.
                if (!(resetter.shouldReset() as Boolean)) return Unit
                val spec = AnimationSpecs.tween(400, 0, null, 6)
                AnimatedValue.animateTo(resetter.offset, PackedOffset(0L), spec, null, null, 12)
                Unit
            }
        }
    }
}
