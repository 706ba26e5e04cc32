/*
 * Runs one of thirty small coroutine bodies, chosen by caseId, against a single captured object.
 * invoke casts its input to the type that case expects. It then calls create to get a new instance
 * with the same data and caseId plus the new completion, and runs invokeSuspend on that instance
 * with Unit. invokeSuspend switches on caseId, and each body returns its value directly, never the
 * COROUTINE_SUSPENDED marker. Any Throwable from a body leaves unwrapped through rethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.facebook.AccessToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import realtimekit.org.webrtc.SurfaceViewRenderer;

public final class SuspendTaskLambda2 extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the body. Values 0 to 28 each have their own case, and any other value, negative
     * ones included, runs the last (NavigationScreen) case. create turns such values into 29.
     */
    public final byte caseId;
    /**
     * The one object the body works on. Its run-time type must match the cast for caseId, for
     * example a FeedLoader for 10, or create and invokeSuspend throw ClassCastException.
     */
    public final Object data;

    /**
     * completion goes to the base constructor together with 2, the number of arguments invoke
     * takes. caseId and data are copied unchanged into each instance create builds.
     */
    public SuspendTaskLambda2(Object data, ResumableContinuation6 completion, byte caseId) {
        this.caseId = caseId;
        this.data = data;
        super(2, completion);
    }

    /**
     * Returns a new instance on every call rather than this one, built from data, caseId and the
     * given completion. The cast in each case is only a type check on data. Cases 4 and 24 both
     * expect a DeviceCallback.
     */
    @Override
    public final ResumableContinuation6 create(Object input, ResumableContinuation6 completion) {
        byte caseId = this.caseId;
        Object data = this.data;
        switch (caseId) {
            case 0:
                return new SuspendTaskLambda2((com.amplitude.unified.a) data, completion, (byte) 0);
            case 1:
                return new SuspendTaskLambda2((ExitInfoSource) data, completion, (byte) 1);
            case 2:
                return new SuspendTaskLambda2((RealtimeChatHandler) data, completion, (byte) 2);
            case 3:
                return new SuspendTaskLambda2((ChatActionHandler) data, completion, (byte) 3);
            case 4:
                return new SuspendTaskLambda2((DeviceCallback) data, completion, (byte) 4);
            case 5:
                return new SuspendTaskLambda2((MediaRepository) data, completion, (byte) 5);
            case 6:
                return new SuspendTaskLambda2((JournalCache) data, completion, (byte) 6);
            case 7:
                return new SuspendTaskLambda2((Account2) data, completion, (byte) 7);
            case 8:
                return new SuspendTaskLambda2((AnalyticsTracker) data, completion, (byte) 8);
            case 9:
                return new SuspendTaskLambda2((PublishController) data, completion, (byte) 9);
            case 10:
                return new SuspendTaskLambda2((FeedLoader) data, completion, (byte) 10);
            case 11:
                return new SuspendTaskLambda2((VideoRecorder) data, completion, (byte) 11);
            case 12:
                return new SuspendTaskLambda2((DataCollector) data, completion, (byte) 12);
            case 13:
                return new SuspendTaskLambda2((FlowCollectorHost) data, completion, (byte) 13);
            case 14:
                return new SuspendTaskLambda2((EventCounter) data, completion, (byte) 14);
            case 15:
                return new SuspendTaskLambda2((FcmRepository) data, completion, (byte) 15);
            case 16:
                return new SuspendTaskLambda2((UserInfo) data, completion, (byte) 16);
            case 17:
                return new SuspendTaskLambda2((AppStartupTask) data, completion, (byte) 17);
            case 18:
                return new SuspendTaskLambda2((ContactsLoader) data, completion, (byte) 18);
            case 19:
                return new SuspendTaskLambda2((TaggedHolder3) data, completion, (byte) 19);
            case 20:
                return new SuspendTaskLambda2((TextClassifierHelper) data, completion, (byte) 20);
            case 21:
                return new SuspendTaskLambda2((SwitchTarget) data, completion, (byte) 21);
            case 22:
                return new SuspendTaskLambda2((LinkResolver) data, completion, (byte) 22);
            case 23:
                return new SuspendTaskLambda2((SessionController) data, completion, (byte) 23);
            case 24:
                return new SuspendTaskLambda2((DeviceCallback) data, completion, (byte) 24);
            case 25:
                return new SuspendTaskLambda2((MemberListItem) data, completion, (byte) 25);
            case 26:
                return new SuspendTaskLambda2((RefreshTrigger) data, completion, (byte) 26);
            case 27:
                return new SuspendTaskLambda2((zli) data, completion, (byte) 27);
            case 28:
                return new SuspendTaskLambda2((IdleTarget) data, completion, (byte) 28);
            default:
                // Every caseId above 28, and every negative one, ends here and yields an instance
                // with caseId 29, which invokeSuspend's default branch handles.
                return new SuspendTaskLambda2((NavigationScreen) data, completion, (byte) 29);
        }
    }

    /**
     * Each branch follows the same three steps: cast input as a type check, call create, and run
     * invokeSuspend on the new instance. The input type is CoroutineContextProvider for most
     * cases, Unit for 2, 9 and 13, VoiceRecordingState for 3, FlowCollector5 for 10 and 14, and
     * ItemId for 26. A wrong input type throws ClassCastException, and null passes every cast.
     * Whatever invokeSuspend returns goes straight back to the caller.
     */
    @Override
    public final Object invoke(Object input, Object completion) {
        switch (caseId) {
            case 0: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 1: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 2: {
                Unit p0 = (Unit) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 3: {
                VoiceRecordingState p0 = (VoiceRecordingState) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 4: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 5: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 6: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 7: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 8: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 9: {
                Unit p0 = (Unit) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 10: {
                FlowCollector5 p0 = (FlowCollector5) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 11: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 12: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 13: {
                Unit p0 = (Unit) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 14: {
                FlowCollector5 p0 = (FlowCollector5) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 15: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 16: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 17: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 18: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 19: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 20: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 21: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 22: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 23: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 24: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 25: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 26: {
                ItemId p0 = (ItemId) input;
                // Rebuilds the key. An ItemId with a non-null value becomes a new ItemId holding
                // the same string. A null ItemId, or one whose value is null, becomes null.
                String value = p0 != null ? p0.value : null;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(value != null ? new ItemId(value) : null, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 27: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            case 28: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
            default: {
                CoroutineContextProvider p0 = (CoroutineContextProvider) input;
                ResumableContinuation6 zk = (ResumableContinuation6) completion;
                SuspendTaskLambda2 tl = (SuspendTaskLambda2) this.create(p0, zk);
                Unit u = Unit.INSTANCE;
                return tl.invokeSuspend(u);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a body, checked ones included, is passed to rethrow and leaves as is,
        // with no wrapping.
        try {
        switch (caseId) {
            case 0: {
                // Each case first passes the resume value to throwOnFailure, so that check runs
                // before any work the body does.
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ComponentRegistry registry = ComponentRegistry.INSTANCE;
                com.amplitude.unified.a analytics = (com.amplitude.unified.a) this.data;
                // Registers the captured analytics instance in the shared registry, paired with a
                // factory tagged 4 that wraps the same instance. The case returns Unit.
                AnalyticsComponentFactory factory = new AnalyticsComponentFactory(analytics, (byte) 4);
                registry.register(analytics, factory);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = ((ExitInfoSource) this.data).context;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Reads this package's process exit records. pid 0 and maxNum 0 each mean no
                // filter, so every record the system keeps is returned. CancellationException is
                // rethrown so cancellation still propagates. Any other Exception, such as a null
                // service failing getClass() or a SecurityException, makes the case return null
                // instead of a list.
                try {
                    Object service = context.getSystemService("activity");
                    service.getClass();
                    ActivityManager am = (ActivityManager) service;
                    return am.getHistoricalProcessExitReasons(context.getPackageName(), 0, 0);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return null;
                }
            }
            case 2: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // The event with code 24 is only sent while the handler's settings have enabled
                // set. Otherwise the case just returns Unit.
                if (((RealtimeChatHandler) this.data).state.settings.enabled) {
                    ((RealtimeChatHandler) this.data).onEvent(new ChatUiEvent((byte) 24));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ChatActionHandler actionHandler = (ChatActionHandler) this.data;
                // Reads the current item from the store's state, cast to ItemState, and records
                // RecordingVoice against that item's id in statusTracker.
                actionHandler.statusTracker.set(((ItemState) ((AtomicState) actionHandler.store.state).getValue()).item.getId(), RecordingVoice.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                DeviceCallback callback = (DeviceCallback) this.data;
                // A null callback is skipped here. Case 24 calls its callback without this check.
                if (callback != null) callback.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                // The repository's refreshTrigger is cast to RefreshTrigger before trigger() is
                // called, so it must be one at run time.
                ResultChecks.throwOnFailure(result);
                ((RefreshTrigger) ((MediaRepository) this.data).refreshTrigger).trigger();
                return Unit.INSTANCE;
            }
            case 6: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                JournalCache target = (JournalCache) this.data;
                // Holds target.lock for the whole check and maintenance pass, and returns at once
                // if the cache is not initialized or is already closed. A failed trimToSize only
                // sets trimFailed, and the rebuild check still runs. The journal is rebuilt once
                // operationCount reaches 2000: 1999 skips it and 2000 rebuilds. A failed rebuild
                // sets rebuildFailed and replaces journalWriter with a BufferedJournalSink over a
                // DiscardingSink.
                synchronized (target.lock) {
                    if (!target.initialized || target.closed) return Unit.INSTANCE;
                    // the unreachable throw lets these blocks catch IOException from callees that declare none
                    try {
                        if (false) throw (IOException) null;
                        target.trimToSize();
                    } catch (IOException e) { target.trimFailed = true; }
                    try {
                        if (false) throw (IOException) null;
                        if (target.operationCount >= 2000) target.rebuildJournal();
                    } catch (IOException e) {
                        target.rebuildFailed = true;
                        target.journalWriter = new BufferedJournalSink(new DiscardingSink());
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ConfigStore store = ConfigStore.INSTANCE;
                String id = ((Account2) this.data).id;
                // Sends an AccountEvent for the captured account's id through the static
                // ConfigStore.dispatch, then returns Unit.
                AccountEvent event = new AccountEvent(id);
                ConfigStore.dispatch(event);
                return Unit.INSTANCE;
            }
            case 8: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker tracker = (AnalyticsTracker) this.data;
                FileEventQueue queue = tracker.queue;
                // The list of queued file paths is the case's result whether or not metrics are
                // sent. The two size histograms are only recorded when config.a.r is true.
                ArrayList list = queue.filePaths();
                com.amplitude.unified.a config = tracker.analytics;
                if (config.a.r && queue instanceof FileEventQueue) {
                    long total = 0;
                    // Adds up each path's file length, and File.length() gives 0 for a missing
                    // file. A SecurityException is logged as a warning and that file's size is
                    // left out. A null entry throws NullPointerException from getClass(), which is
                    // not caught here. For two paths of 100 and 250 bytes, the histograms get a
                    // file count of 2.0 and 350 bytes.
                    for (Object obj : list) {
                        try {
                            obj.getClass();
                            String path = (String) obj;
                            total += new File(path).length();
                        } catch (SecurityException ex) {
                            config.h().warn("Could not measure event backlog: " + ex.getClass().getSimpleName());
                        }
                    }
                    MetricsClient metrics = config.e();
                    double count = (double) list.size();
                    metrics.events.trySend_JP2dKIU(new RecordHistogram("analytics.storage.backlog.file_count", count));
                    config.e().events.trySend_JP2dKIU(new RecordHistogram("analytics.storage.backlog.bytes", total));
                }
                return list;
            }
            case 9: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                AtomicState state = ((PublishController) this.data).state;
                PublishStates publish = PublishStates.INSTANCE;
                state.getClass();
                // getClass() makes a null state fail with NullPointerException before update is
                // called with null and the PublishStates singleton.
                state.update(null, publish);
                return Unit.INSTANCE;
            }
            case 10: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                FeedLoader loader = (FeedLoader) this.data;
                StateHolder4 stateFlow = loader.state;
                CoroutineScope2 scope = loader.scope;
                // The started flag is checked and set before anything launches, so a later run on
                // the same loader starts no second set of collectors. Three pipelines follow. Each
                // is launched in loader.scope as a TransformedFlow with tag 2 that pairs a flow
                // with its collector.
                if (!loader.started) {
                    loader.started = true;
                    // First pipeline: the state view tagged 9 goes through distinctFlow, is mapped
                    // by FeedTransform and is collected by ListEmitter tag 2.
                    BaseFlow mappedFlow = ChatComposables.distinctFlow(
                        new am2(stateFlow, (byte) 9));
                    FeedTransform transform = new FeedTransform(loader, null, (byte) 1);
                    Flow2 merged = FlowMapper3.map(mappedFlow, transform);
                    ListEmitter collector = new ListEmitter(loader, null, (byte) 2);
                    TransformedFlow transformed1 = new TransformedFlow(merged, collector, (byte) 2);
                    LaunchCoroutine.launch(scope, transformed1);

                    // Second pipeline: the state view tagged 8 goes through distinctFlow and a
                    // ChannelFlowProducer tag 22. It is mapped by ListEmitter tag 0, wrapped in
                    // Flow4 tag 17 with the loader, and collected by ListEmitter tag 1.
                    BaseFlow filteredFlow = ChatComposables.distinctFlow(
                        new am2(stateFlow, (byte) 8));
                    Flow2 combined = FlowMapper3.map(
                        new ChannelFlowProducer(filteredFlow, (byte) 22),
                        new ListEmitter(loader, null, (byte) 0));
                    Flow4 nestedFlow = new Flow4(combined, loader, (byte) 17);
                    ListEmitter emitter2 = new ListEmitter(loader, null, (byte) 1);
                    TransformedFlow transformed2 = new TransformedFlow(nestedFlow, emitter2, (byte) 2);
                    LaunchCoroutine.launch(scope, transformed2);

                    // Third pipeline: the repository's updates view tagged 10 goes through
                    // OperatorFlow tag 29, distinctFlow, Flow4 tag 18 and distinctFlow again, and
                    // is collected by SuspendWorker tag 0.
                    StateHolder4 nextState = loader.repository.updates;
                    am2 nextFlow = new am2(nextState, (byte) 10);
                    OperatorFlow reducedFlow = new OperatorFlow(nextFlow, (byte) 29);
                    BaseFlow chainedFlow = ChatComposables.distinctFlow(reducedFlow);
                    BaseFlow finalFlow = ChatComposables.distinctFlow(
                        new Flow4(chainedFlow, loader, (byte) 18));
                    SuspendWorker worker = new SuspendWorker(loader, null, (byte) 0);
                    TransformedFlow transformed3 = new TransformedFlow(finalFlow, worker, (byte) 2);
                    LaunchCoroutine.launch(scope, transformed3);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                VideoRecorder recorder = (VideoRecorder) this.data;
                ValueResolver encoder = recorder.encoder;
                // With no encoder the case reports through reportNull and returns null, so
                // finish() and output.complete() do not run.
                if (encoder == null) {
                    Logger2.reportNull("Required value was null.");
                    return null;
                }
                encoder.finish();
                // After finish(), a frameCount of 0 or more completes output and returns Unit.
                // Only a negative count goes on to reportError, after which the case returns null.
                if (recorder.frameCount >= 0) {
                    recorder.output.complete();
                    return Unit.INSTANCE;
                }
                Logger2.reportError("No video frames were encoded");
                return null;
            }
            case 12: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                DataCollector dc = (DataCollector) this.data;
                LoadPageEffect effect = LoadPageEffect.INSTANCE;
                // Dispatches the LoadPageEffect singleton to the collector and returns Unit.
                dc.dispatch(effect);
                return Unit.INSTANCE;
            }
            case 13: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                FlowCollectorHost host = (FlowCollectorHost) this.data;
                RefreshRequest event = RefreshRequest.INSTANCE;
                host.events.emit(event);
                return Unit.INSTANCE;
            }
            case 14: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                EventCounter target = (EventCounter) this.data;
                // The count that incrementAndGet returns is dropped, and the case returns Unit.
                target.count.incrementAndGet();
                return Unit.INSTANCE;
            }
            case 15: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                FcmRepository repo = (FcmRepository) this.data;
                AtomicState state = repo.store.state;
                // Compare-and-set loop that replaces the stored state with the
                // CoroutineContextHolder2 singleton. If another writer changes the value between
                // getValue and compareAndSet, the loop reads again and retries. The current value
                // is cast to Map, so a value that is neither null nor a Map throws
                // ClassCastException, but the new value does not depend on it.
                while (true) {
                    Object current = state.getValue();
                    Map map = (Map) current;
                    CoroutineContextHolder2 holder = CoroutineContextHolder2.INSTANCE;
                    holder.getClass();
                    if (state.compareAndSet(current, holder)) break;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ConfigStore store = ConfigStore.INSTANCE;
                ScreenSource screen = ScreenSource.MATCH_CARD;
                String matchId = ((UserInfo) this.data).matchId;
                // Dispatches a SpinnerHolder for the match card screen, carrying the user's
                // matchId.
                SpinnerHolder loader = new SpinnerHolder(screen, matchId);
                ConfigStore.dispatch(loader);
                return Unit.INSTANCE;
            }
            case 17: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                EnumImmutableList entries = TrimTarget.ENTRIES;
                AppStartupTask task = (AppStartupTask) this.data;
                entries.getClass();
                // Walks every TrimTarget entry and calls trim with the task's level. Each outcome
                // is wrapped as Success or wne. A wne comes from any Throwable, is logged at WARN
                // with the target, and the loop moves on, so one failing target does not stop the
                // others.
                EnumIterator ei = new EnumIterator((byte) 0, entries);
                while (ei.hasNext()) {
                    TrimTarget item = (TrimTarget) ei.next();
                    doe outcome;
                    try {
                        item.trim(task.level);
                        Unit u = Unit.INSTANCE;
                        outcome = new Success(u);
                    } catch (Throwable ex) {
                        outcome = new wne(ex);
                    }
                    if (outcome instanceof wne) {
                        Throwable ex = ((wne) outcome).exception;
                        Logger4 logger = Logger4.INSTANCE;
                        LogLevel2 level = LogLevel2.WARN;
                        String msg = "Failed to trim " + item;
                        Logger4.log(level, msg, ex);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ContactsLoader loader = (ContactsLoader) this.data;
                Context context = loader.context;
                // Any result other than 0, the value of PackageManager.PERMISSION_GRANTED, throws
                // the PermissionMissing singleton. With 0 the case returns Unit.
                if (ResourceHelpers.checkPermission(context, "android.permission.READ_CONTACTS") != 0) {
                    throw PermissionMissing.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                TaggedHolder3 holder = (TaggedHolder3) this.data;
                // Clears the current access token, the authentication token and the holder's
                // current value, then writes express_login_allowed as false with apply(), which
                // saves asynchronously. Any Throwable is swallowed, so a failure skips the
                // remaining steps and the case still returns Unit.
                try {
                    com.facebook.login.k loginManager = (com.facebook.login.k) holder.payload;
                    Date date = AccessToken.L;
                    SharedHolder.sharedHandler.current().setCurrentAccessToken(null, true);
                    ComposeUtils2.setCurrentAuthenticationToken(null);
                    Auth.holder.getInstance().setCurrent(null, true);
                    SharedPreferences.Editor editor = loginManager.a.edit();
                    editor.putBoolean("express_login_allowed", false);
                    editor.apply();
                } catch (Throwable ex) {
                }
                return Unit.INSTANCE;
            }
            case 20: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                TextClassifierHelper helper = (TextClassifierHelper) this.data;
                Context context = helper.appContext;
                WidgetKind scopeType = helper.scope;
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                String widgetType;
                // Maps the scope's ordinal to a widget type: 0 gives "edittext" and 1 gives
                // "textview", the values of TextClassifier.WIDGET_TYPE_EDITTEXT and
                // WIDGET_TYPE_TEXTVIEW. Any other ordinal goes to throwUnexpected, and the case
                // returns null if that call returns.
                switch (scopeType.ordinal()) {
                    case 0: widgetType = "edittext"; break;
                    case 1: widgetType = "textview"; break;
                    default: ResultCompat.throwUnexpected(); return null;
                }
                String packageName = context.getPackageName();
                TextClassificationContext.Builder builder = new TextClassificationContext.Builder(packageName, widgetType);
                TextClassificationContext classificationContext = builder.build();
                // Creates a classification session for this package and widget type, keeps it in
                // helper.textClassifier, and returns it as the case's result.
                TextClassifier classifier = manager.createTextClassificationSession(classificationContext);
                helper.textClassifier = classifier;
                return classifier;
            }
            case 21: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ConfigStore store = ConfigStore.INSTANCE;
                SwitchTarget destination = (SwitchTarget) this.data;
                SwitchActionHolder switchHolder = new SwitchActionHolder(destination);
                ConfigStore.dispatch(switchHolder);
                return Unit.INSTANCE;
            }
            case 22: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ConfigStore store = ConfigStore.INSTANCE;
                LinkResolver resolver = (LinkResolver) this.data;
                // The cast requires the resolver to be an AccountMenuLink. The request's value
                // becomes the second field of a SpinnerHolder for the account menu screen.
                RequestAction request = ((AccountMenuLink) resolver).request;
                ScreenSource screen = ScreenSource.ACCOUNT_MENU;
                String type = request.value;
                SpinnerHolder loader = new SpinnerHolder(screen, type);
                ConfigStore.dispatch(loader);
                return Unit.INSTANCE;
            }
            case 23: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                SessionController controller = (SessionController) this.data;
                // firstSink is set only once, to the monotonic time at the first run. Later runs
                // find it non-null and leave it unchanged.
                if (controller.firstSink == null) {
                    TimeSources.MONOTONIC.getClass();
                    MonotonicClock.INSTANCE.getClass();
                    long ts = MonotonicClock.now();
                    controller.firstSink = new fmh(ts);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                DeviceCallback callback = (DeviceCallback) this.data;
                // Unlike case 4, there is no null check here, so data must be non-null.
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                ConfigStore store = ConfigStore.INSTANCE;
                MemberListItem membersListItem = (MemberListItem) this.data;
                // Builds an OpenEvent from the item's source and from the scope, user id and role
                // that ReportSheets derives from the item, then dispatches it.
                ReportSource source = membersListItem.source();
                ReportScope scope = ReportSheets.scopeOf(membersListItem);
                String userId = ReportSheets.userIdOf(membersListItem);
                MemberRole role = ReportSheets.roleOf(membersListItem);
                OpenEvent openEvent = new OpenEvent(source, scope, userId, role);
                ConfigStore.dispatch(openEvent);
                return Unit.INSTANCE;
            }
            case 26: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                RefreshTrigger target = (RefreshTrigger) this.data;
                // Calls trigger() on the captured RefreshTrigger and returns Unit.
                target.trigger();
                return Unit.INSTANCE;
            }
            case 27: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                zli view = (zli) this.data;
                // Detaches the renderer and clears track. The renderer is then copied to a local
                // and the field cleared before the view removes and releases it. A null renderer
                // skips both the removal and the release. isInitialized is reset last.
                view.detachRenderer();
                view.track = null;
                SurfaceViewRenderer renderer = view.renderer;
                view.renderer = null;
                if (renderer != null) {
                    view.removeView(renderer);
                    renderer.release();
                }
                view.isInitialized = false;
                return Unit.INSTANCE;
            }
            case 28: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Performs no work beyond the result check, and data is not read here.
                return Unit.INSTANCE;
            }
            default: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Reached by every caseId not matched above. The captured screen becomes the value
                // of AppSession.currentScreen, which must be a StateValue at run time for the cast
                // to succeed.
                NavigationScreen screen = (NavigationScreen) this.data;
                ((StateValue) AppSession.currentScreen).setValue(screen);
                return Unit.INSTANCE;
            }
        }
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Generic throw that lets a checked Throwable leave a method that declares none. T is inferred
     * as RuntimeException at the call site, and the cast is not checked at run time. The
     * RuntimeException return type lets callers write throw rethrow(t), though the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
