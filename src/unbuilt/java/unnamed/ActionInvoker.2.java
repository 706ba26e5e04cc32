/*
 * Packs twenty different UI and background actions into one Function0: the kind byte chosen at
 * construction picks a branch of invoke, and the four Object slots carry that branch's arguments,
 * cast back to concrete types when it runs. Many branches read or flip a boolean MutableStateRef
 * so repeated invocations don't repeat work, then hand the real work to a coroutine through
 * CoroutineBuildersKt.launch. Others call supplied functions, adjust animation or drawing state,
 * route report and permission flows, forward socket frames to subscribers, or move a WorkManager
 * job into the foreground. Branches return Unit.INSTANCE, except those ending in an error helper
 * and the default branch, which return null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.work.impl.foreground.SystemForegroundService;

import io.ktor.websocket.Frame;
import io.ktor.websocket.FrameCommonKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the branch of invoke; kinds 0 through 18 each have their own case, and any other
     * value falls to the default branch that handles the WorkManager foreground request.
     */
    public final byte kind;
    /**
     * The four slots are untyped, and each branch casts them to the types it expects, so a caller
     * that pairs a kind with the wrong arguments gets a ClassCastException when invoke runs, not
     * at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller picks the kind and must fill the slots in the order the
     * chosen branch reads them.
     */
    public ActionInvoker(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 1 and stores the handler in the fourth slot, which is where case 1 reads it from.
     */
    public ActionInvoker(Function1 fourth, ItemKey3 first, Function0 second, MutableStateRef third) {
        this.kind = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 6; the list goes in the second slot and the selection state in the third,
     * matching the casts in case 6.
     */
    public ActionInvoker(CoroutineContextProvider first, List second, Function1 fourth, MutableStateRef third) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChatPluginServer messageBuilder = (ChatPluginServer) this.first;
                ChatEntryData data = (ChatEntryData) this.second;
                ChatEntryContext channelViews = (ChatEntryContext) this.third;
                Function1 callback = (Function1) this.fourth;
                // An Exchange is built only when data is present; with null data the callback is
                // skipped and the branch does nothing.
                Exchange exchange = data != null ? new Exchange(messageBuilder, data, channelViews, 8) : null;
                if (exchange != null) {
                    callback.invoke(exchange);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 handler = (Function1) this.fourth;
                ItemKey3 item = (ItemKey3) this.first;
                Function0 acknowledgeCallback = (Function0) this.second;
                MutableStateRef readyState = (MutableStateRef) this.third;
                // readyState works as a one-shot gate: an invocation that finds it true clears it
                // before calling the handler, so the next invocation takes the acknowledge path
                // until something sets it true again.
                if (((Boolean) readyState.getValue()).booleanValue()) {
                    readyState.setValue(Boolean.FALSE);
                    handler.invoke(item);
                } else {
                    acknowledgeCallback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SlotComposer composer = (SlotComposer) this.first;
                InvalidationMap invalidations = (InvalidationMap) this.second;
                ObserverRegistry observer = (ObserverRegistry) this.third;
                ContentReference next = (ContentReference) this.fourth;
                ChangeRecorder slotTable = composer.changeRecorder;
                InvalidationMap invalidations2 = slotTable.invalidations;
                try {
                    // Temporarily installs the given invalidations, observer and cleared slot
                    // indexes and remember state so insertContent runs against them; the nested
                    // finally blocks put every field back even when insertContent throws.
                    slotTable.invalidations = invalidations;
                    ObserverRegistry previousObserver = composer.observer;
                    int[] previousSlots = composer.slotIndexes;
                    RememberState rememberObserverHolder = composer.rememberState;
                    composer.slotIndexes = null;
                    composer.rememberState = null;
                    try {
                        composer.observer = observer;
                        boolean enabled = slotTable.enabled;
                        try {
                            // Recording is switched off only for the insertion and then restored
                            // to whatever value it had before, rather than forced back to true.
                            slotTable.enabled = false;
                            composer.insertContent(next.content, next.locals, next.parameter, true);
                        } finally {
                            slotTable.enabled = enabled;
                        }
                    } finally {
                        composer.observer = previousObserver;
                        composer.slotIndexes = previousSlots;
                        composer.rememberState = rememberObserverHolder;
                    }
                } finally {
                    slotTable.invalidations = invalidations2;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FullScreenRequest request = (FullScreenRequest) this.first;
                ChatEntryData request2 = (ChatEntryData) this.second;
                Media event = (Media) this.third;
                Function1 callback2 = (Function1) this.fourth;
                // Same pattern as case 0: without request data no Exchange is made and the
                // callback is never called.
                Exchange exchange2 = request2 != null ? new Exchange(request, request2, event, 8) : null;
                if (exchange2 != null) {
                    callback2.invoke(exchange2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineContextProvider repository = (CoroutineContextProvider) this.first;
                MutableStateRef viewModel = (MutableStateRef) this.second;
                AvailabilityChecker2 shop = (AvailabilityChecker2) this.third;
                Account2 position = (Account2) this.fourth;
                // The flag is cleared synchronously, before the availability check is launched, so
                // the state changes even if the coroutine has not started yet.
                viewModel.setValue(Boolean.FALSE);
                CoroutineBuildersKt.launch(repository, null, null, new AvailabilityCheckTask(shop, position, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineContextProvider repository2 = (CoroutineContextProvider) this.first;
                WidgetUpdateCallback shop2 = (WidgetUpdateCallback) this.second;
                UploadRequest position2 = (UploadRequest) this.third;
                MutableStateRef viewModel2 = (MutableStateRef) this.fourth;
                // Only launches the upload; the state reference is handed to the coroutine rather
                // than changed here.
                CoroutineBuildersKt.launch(repository2, null, null, new S3UploadCoroutine(shop2, position2, viewModel2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineContextProvider shop3 = (CoroutineContextProvider) this.first;
                List position3 = (List) this.second;
                Function1 viewModel3 = (Function1) this.fourth;
                ReadableState repository3 = (MutableStateRef) this.third;
                // An empty selection starts a polling task, a selection as large as the list is
                // reported as null, and a smaller one is passed on as the set itself. Only sizes
                // are compared: for a list of 5 items, a set of 5 gives null and a set of 2 gives
                // that set.
                if (((Set) repository3.getValue()).isEmpty()) {
                    CoroutineBuildersKt.launch(shop3, null, null, new PollingTask(2, null, (byte) 3), 3);
                } else if (((Set) repository3.getValue()).size() == position3.size()) {
                    viewModel3.invoke(null);
                } else {
                    viewModel3.invoke((Set) repository3.getValue());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Number shop4 = (Number) this.first;
                RangeAnimationState position4 = (RangeAnimationState) this.second;
                Number shortcutsRepository = (Number) this.third;
                AnimationSpecSource viewModel4 = (AnimationSpecSource) this.fourth;
                // Restarts only when the start or target value actually changed, so repeated
                // invocations with the same numbers leave a running animation untouched; on a
                // change it builds a new TargetAnimation, marks it running and flags it pending
                // and not finished.
                if (!shop4.equals(position4.initialValue) || !shortcutsRepository.equals(position4.targetValue)) {
                    position4.initialValue = shop4;
                    position4.targetValue = shortcutsRepository;
                    position4.animation = new TargetAnimation(viewModel4, position4.converter, shop4, shortcutsRepository, null);
                    ((StateValue) position4.runningHolder.isRunning).setValue(Boolean.TRUE);
                    position4.finished = false;
                    position4.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FloatValue repository4 = (FloatValue) this.first;
                VerticalOffset shop5 = (VerticalOffset) this.second;
                LiveActivityHeader viewModel5 = (LiveActivityHeader) this.third;
                DrawingScope position5 = (DrawingScope) this.fourth;
                // Packs the raw float bits of the horizontal value into the high 32 bits and the
                // vertical offset into the low 32 bits to form the position passed to rectOf; for
                // example x 0.0 and y 0.0 give the long 0.
                Rect2 rect = GeometryKt.rectOf(((long) Float.floatToRawIntBits(repository4.value)) << 32 | Float.floatToRawIntBits(shop5.y) & 0xffffffffL, 4755801207610540032L);
                ImageSource imageBitmap = viewModel5.image;
                // Without an image a default circle is drawn at the rectangle's centre; with one,
                // the canvas is saved, clipped to the rectangle, the image drawn cropped into it,
                // and the canvas restored on both normal and exceptional exit.
                if (imageBitmap == null) {
                    DrawingScope.drawCircleDefault(position5, DrawHelpers.highlightColor, 16.0f, rect.center(), null, 120);
                } else {
                    Path2 path = PathBuilderFactory.create();
                    PathOps2.addRect(path, rect);
                    CanvasState drawContext = position5.getDrawContext();
                    long drawContextSize = drawContext.getSize_NH_jbRc();
                    drawContext.getCanvas().save();
                    try {
                        drawContext.getTransform().clipPath_mtrdD_E(path, 1);
                        DrawHelpers.drawImageCropped(position5, imageBitmap, rect);
                        HashCombiner.restoreCanvas(drawContext, drawContextSize);
                    } catch (Throwable th) {
                        HashCombiner.restoreCanvas(drawContext, drawContextSize);
                        throw th;
                    }
                }
                // Advances the shared horizontal value by 36 after each draw, so successive
                // invocations place items 36 units apart: 0, 36, 72 and so on.
                repository4.value += 36.0f;
                return Unit.INSTANCE;
            }
            case 9: {
                StateHolder4 shop6 = (StateHolder4) this.first;
                TextMeasurer2 shortcutsRepository2 = (TextMeasurer2) this.second;
                TextStyleOverrides viewModel6 = (TextStyleOverrides) this.third;
                Function1 position6 = (Function1) this.fourth;
                // Builds layout input from the editor's current value, then measures it with the
                // override style merged in.
                TextLayoutInput textStyle = TextLayoutHelpers.buildInput((TextEditorState) shop6.getValue(), null);
                long maxBounds = TextMeasurer2.measureDefault(shortcutsRepository2, textStyle.text, DrawHelpers.styleFor(textStyle, viewModel6), 0, ConstraintsFactory.create(0, 285, 0, 0, 13), null, 2012).size;
                // The measured size packs width in the high 32 bits and height in the low 32;
                // width gets one extra unit before rounding up. A size of 100 by 40 yields width
                // 101 and height 40, repacked as float bits in the same layout for
                // ApplyTextEffect.
                float width = (float) Math.ceil(((int) (maxBounds >> 32)) + 1.0f);
                float height = (float) Math.ceil((float) ((int) (maxBounds & 4294967295L)));
                position6.invoke(new ApplyTextEffect((((long) Float.floatToRawIntBits(width)) << 32) | (4294967295L & Float.floatToRawIntBits(height))));
                return Unit.INSTANCE;
            }
            case 10: {
                PermissionsRequest permissionState = (PermissionsRequest) this.first;
                MutableStateRef hasRequestedPermission = (MutableStateRef) this.second;
                ReadableState addMediaState = (MutableStateRef) this.third;
                ReadableState action = (MutableStateRef) this.fourth;
                // Ignores the call while media is being added or is downloadable.
                if (((AddMediaToGroupState) addMediaState.getValue()).isInProcess || Constants.isDownloadable((AddMediaToGroupState) addMediaState.getValue())) {
                    return Unit.INSTANCE;
                }
                // Once permission has been asked for, the action runs on the next call even if the
                // grant was refused; only a call with missing permissions and no earlier request
                // triggers the request instead.
                if (PermissionUtils.allPermissionsGranted(permissionState) || ((Boolean) hasRequestedPermission.getValue()).booleanValue()) {
                    ((Function0) action.getValue()).invoke();
                } else {
                    hasRequestedPermission.setValue(Boolean.TRUE);
                    PermissionUtils.requestDeniedPermissions(permissionState);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PendingPermissionMap micRepository = (PendingPermissionMap) this.first;
                PermissionEntry permissionResult = (PermissionEntry) this.second;
                SnapshotStateList permissions = (SnapshotStateList) this.third;
                SnapshotStateList permissionsToRequest = (SnapshotStateList) this.fourth;
                // Removes the pending entry for this result's id; its mapped permission name is
                // queued only if not already waiting, so no duplicates. The result leaves the
                // visible list whether or not a name was found.
                String str = (String) micRepository.remove(Long.valueOf(permissionResult.id));
                if (str != null && !permissionsToRequest.contains(str)) {
                    permissionsToRequest.add(str);
                }
                permissions.remove(permissionResult);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineContextProvider position7 = (CoroutineContextProvider) this.first;
                MutableStateRef hasAutomated = (MutableStateRef) this.second;
                AnimatableValue widgetBeacon = (AnimatableValue) this.third;
                Function0 effects = (Function0) this.fourth;
                // hasAutomated is set before launching, so the beacon animation starts at most
                // once while the flag stays true.
                if (!((Boolean) hasAutomated.getValue()).booleanValue()) {
                    hasAutomated.setValue(Boolean.TRUE);
                    CoroutineBuildersKt.launch(position7, null, null, new BeaconAnimationTask(widgetBeacon, effects, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Relationship relationshipState = (Relationship) this.first;
                Function0 onSendFriendRequest = (Function0) this.second;
                Function0 onCancelFriendRequest = (Function0) this.third;
                Function0 onDeleteFriend = (Function0) this.fourth;
                // Ordinals 2 and 4 both cancel, 0 does nothing, and any ordinal beyond 4 ends in
                // throwUnsupported with null returned after it.
                switch (relationshipState.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        onSendFriendRequest.invoke();
                        break;
                    case 2:
                        onCancelFriendRequest.invoke();
                        break;
                    case 3:
                        onDeleteFriend.invoke();
                        break;
                    case 4:
                        onCancelFriendRequest.invoke();
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SyncOwner shop7 = (SyncOwner) this.first;
                ReportTarget position8 = (ReportTarget) this.second;
                ReportReason3 shortcutsRepository3 = (ReportReason3) this.third;
                ReadableState viewModel7 = (MutableStateRef) this.fourth;
                String selectedMessage = shortcutsRepository3.value;
                boolean isFeedbackIncluded = ((Boolean) viewModel7.getValue()).booleanValue();
                ReportOrigin origin = null;
                // Kinds 0 and 1 map to APP and 2 and 3 to MATCHING, so a kind ordinal of 2 yields
                // MATCHING; any other ordinal reaches throwUnsupported.
                switch (position8.getKind().ordinal()) {
                    case 0:
                    case 1:
                        origin = ReportOrigin.APP;
                        break;
                    case 2:
                    case 3:
                        origin = ReportOrigin.MATCHING;
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        return null;
                }
                ReportOrigin origin2 = origin;
                // Item reports go through a coroutine on the owner's scope; media, comment and
                // profile reports are wrapped in a Trigger with their content state and submitted
                // directly. Any other target type reaches throwUnsupported.
                if (position8 instanceof ReportedItem) {
                    ReportSubmission readyBlockParams = new ReportSubmission(((ReportedItem) position8).item.id, selectedMessage, origin2, isFeedbackIncluded);
                    CoroutineBuildersKt.launch(shop7.scope, null, null, new SuspendWorker(shop7, readyBlockParams, null, (byte) 9), 3);
                } else if (position8 instanceof ReportedMedia) {
                    ReportedMedia reportedMedia = (ReportedMedia) position8;
                    shop7.submit(new Trigger(reportedMedia.id, new MediaState(reportedMedia.content), selectedMessage, origin2, isFeedbackIncluded));
                } else if (position8 instanceof ReportedComment) {
                    ReportedComment reportedComment = (ReportedComment) position8;
                    shop7.submit(new Trigger(reportedComment.id, new CommentState(reportedComment.content), selectedMessage, origin2, isFeedbackIncluded));
                } else if (position8 instanceof ReportedProfile) {
                    ReportedProfile reportedProfile = (ReportedProfile) position8;
                    shop7.submit(new Trigger(reportedProfile.id, new ProfileState(reportedProfile.content), selectedMessage, origin2, isFeedbackIncluded));
                } else {
                    CodecUtilsHandler.throwUnsupported();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineContextProvider shop8 = (CoroutineContextProvider) this.first;
                MutableStateRef shortcutsRepository4 = (MutableStateRef) this.second;
                RoomPageModel viewModel8 = (RoomPageModel) this.third;
                MutableStateRef repository5 = (MutableStateRef) this.fourth;
                // The flag blocks a second join while one is in progress; it is set before launch
                // and passed to the task together with the other state.
                if (((Boolean) shortcutsRepository4.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                shortcutsRepository4.setValue(Boolean.TRUE);
                CoroutineBuildersKt.launch(shop8, null, null, new RoomJoinTask(viewModel8, shortcutsRepository4, repository5, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                Integer shop9 = (Integer) this.first;
                CoroutineContextProvider repository6 = (CoroutineContextProvider) this.second;
                MutableStateRef viewModel9 = (MutableStateRef) this.third;
                Function0 position9 = (Function0) this.fourth;
                // Runs only when no value is present and the flag is still false; the flag is set
                // first so later calls don't schedule a second delayed action.
                if (shop9 == null && !((Boolean) viewModel9.getValue()).booleanValue()) {
                    viewModel9.setValue(Boolean.TRUE);
                    CoroutineBuildersKt.launch(repository6, null, null, new DelayedActionTask(position9, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 position10 = (Function0) this.first;
                CoroutineContextProvider shop10 = (CoroutineContextProvider) this.second;
                MutableStateRef shortcutsRepository5 = (MutableStateRef) this.third;
                WidgetUpdateCallback viewModel10 = (WidgetUpdateCallback) this.fourth;
                // The first call sets the flag and launches the update; any call after that, while
                // the flag stays true, runs position10 directly instead.
                if (((Boolean) shortcutsRepository5.getValue()).booleanValue()) {
                    position10.invoke();
                } else {
                    shortcutsRepository5.setValue(Boolean.TRUE);
                    CoroutineBuildersKt.launch(shop10, null, null, new DispatchLambda(viewModel10, null, (byte) 26), 3);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SfuSignaling repository7 = (SfuSignaling) this.first;
                SocketService event2 = (SocketService) this.second;
                Frame.Binary frame = (Frame.Binary) this.third;
                SocketMessage shop11 = (SocketMessage) this.fourth;
                // Subscribers are notified only when signaling is present; the dispatcher call
                // after this block runs in every case.
                if (repository7 != null) {
                    FrameCommonKt.readBytes(frame);
                    String messageId = shop11.messageId;
                    int event3 = shop11.event;
                    ApiClient2 apiClient2 = repository7.client;
                    // The subscribers for the event are looked up while holding the client's lock,
                    // and the lock is released before any listener runs, so listeners never
                    // execute under it.
                    ReentrantLock reentrantLock = (ReentrantLock) apiClient2.lock;
                    reentrantLock.lock();
                    List subscribers;
                    try {
                        Set set = (Set) ((HashMap) apiClient2.subscribersByEvent).get(event3);
                        if (set != null) {
                            subscribers = CollectionsKt.C0((Iterable) set);
                        } else {
                            subscribers = null;
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (subscribers != null) {
                        for (ByteDataConsumer byteDataConsumer : (List<ByteDataConsumer>) subscribers) {
                            // A throwing listener is logged with the event, the message id and the
                            // exception message, each replaced by "-" when null, and the loop
                            // continues with the remaining subscribers.
                            try {
                                UnknownFields payload = shop11.payload;
                                byteDataConsumer.onData(messageId, event3, payload != null ? payload.toBytes() : null);
                            } catch (Exception e2) {
                                Pair pair = TuplesKt.to("event", String.valueOf(event3));
                                Pair pair2 = TuplesKt.to("messageId", messageId == null ? "-" : messageId);
                                String message = e2.getMessage();
                                if (message == null) {
                                    message = "-";
                                }
                                Map extra = kotlin.collections.a.c(pair, pair2, TuplesKt.to("exception", message));
                                LogBatcher.logEvent("SocketService::notifyEventSubscribers::exception in listener code", LogLevel3.Error, extra);
                            }
                        }
                    }
                }
                event2.dispatcher.dispatch(shop11.event, new DispatchingLambda7(event2, shop11));
                return Unit.INSTANCE;
            }
            default:
                ForegroundUpdater worker = (ForegroundUpdater) this.first;
                UUID id = (UUID) this.second;
                ForegroundDetails foregroundInfo = (ForegroundDetails) this.third;
                Context context = (Context) this.fourth;
                String uuidString = id.toString();
                WorkSpecRecord workSpecRecord = worker.workSpecSource.getWorkSpec(uuidString);
                // The request is rejected when the work spec is missing or already finished:
                // illegalState is called and null returned.
                if (workSpecRecord == null || workSpecRecord.state.isFinished()) {
                    CoroutineErrors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                ForegroundProcessor foregroundProcessor = worker.processor;
                // Under the processor lock the work moves from enqueued to foreground; the wake
                // lock is created and acquired only when none is held, and the foreground service
                // is started only if the id was still enqueued.
                synchronized (foregroundProcessor.lock) {
                    WorkLog.get().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + uuidString + ") to the foreground");
                    ForegroundWork workForegroundInfo = (ForegroundWork) foregroundProcessor.enqueuedWork.remove(uuidString);
                    if (workForegroundInfo != null) {
                        if (foregroundProcessor.wakeLock == null) {
                            (foregroundProcessor.wakeLock = WakeLockFactory.create(foregroundProcessor.context)).acquire();
                        }
                        foregroundProcessor.foregroundWork.put(uuidString, workForegroundInfo);
                        Intent requestHandlerIntent = ForegroundIntents.createStartIntent(foregroundProcessor.context, Composables.toSummary(workForegroundInfo.workSpec), foregroundInfo);
                        foregroundProcessor.context.startForegroundService(requestHandlerIntent);
                    }
                }
                WorkSpecId workSpec = Composables.toSummary(workSpecRecord);
                // Whether or not the work was moved, an ACTION_NOTIFY intent carries the
                // notification id, service type, notification, work spec id and generation to
                // SystemForegroundService.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.serviceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", workSpec.id);
                intent.putExtra("KEY_GENERATION", workSpec.generation);
                context.startService(intent);
                // This branch returns null rather than Unit.INSTANCE.
                return null;
        }
    }
}
