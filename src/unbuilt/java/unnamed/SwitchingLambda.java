/*
 * Packs many small callbacks into one Function1 whose invoke switches on kind and casts the two
 * captured values and the argument to the types that branch needs. The branches range from
 * animation and layout helpers that pack two 32-bit numbers into one long, through panel snapshot
 * updates and shutdown bookkeeping, to coroutine launches, HTTP client setup and text-range
 * clipping. Most branches return Unit after a side effect, while others return a new value such as
 * a DisposableTask, a PanelSnapshot, a packed size or a Boolean hit result. A kind with no case of
 * its own falls through to Transformations.b.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.sdk.growthbook.utils.SseReaderKt;
import com.sdk.growthbook.utils.SseResponse;

import io.ktor.client.HttpClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * kind picks the branch in invoke; first and second are cast only when invoke runs, so a wrong
     * pairing of kind and values fails with a ClassCastException at call time, not at
     * construction.
     */
    public SwitchingLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the branch to 26, keeping the tagged range and the counter holder as the captured
     * pair.
     */
    public SwitchingLambda(TextEditState textEditState, TaggedRange first, CounterHolder second) {
        this.kind = 26;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Stores the request in the lookup's cache under the scope passed in; case 23 does the
            // same with a LookupHolder and a LookupKey.
            case 0: {
                IdLookup idLookup = (IdLookup) this.first;
                LookupRequest request = (LookupRequest) this.second;
                pcf coroutineScope = (pcf) obj;
                idLookup.cache.store(coroutineScope, request);
                return Unit.INSTANCE;
            }
            // Wraps the argument appearance together with the captured text in a MeetingEventC and
            // dispatches it to the view model.
            case 1: {
                ProfileContentViewModel viewModel = (ProfileContentViewModel) this.first;
                String text = (String) this.second;
                MessageAppearance messageAppearance = (MessageAppearance) obj;
                viewModel.dispatchAction(new MeetingEventC(messageAppearance, text));
                return Unit.INSTANCE;
            }
            // Marks the session dismissed, resets lastTimestamp to 0 and tracks a DismissEvent
            // whose tab is LA_PROMO for the DOORS entry point and PROFILE_TAB for any other; the
            // DisposableTask it builds is returned to the caller, not run here.
            case 2: {
                SessionController sessionController = (SessionController) this.first;
                EntryPoint entryPoint = (EntryPoint) this.second;
                sessionController.dismissalState = RoomEventType.DISMISSED;
                sessionController.lastTimestamp = 0L;
                ConfigStore configStore = ConfigStore.INSTANCE;
                ConfigStore.track(new DismissEvent(entryPoint == EntryPoint.DOORS ? NavigationTab.LA_PROMO : NavigationTab.PROFILE_TAB));
                return new DisposableTask(sessionController, entryPoint, (byte) 10);
            }
            // Cases 3 and 24 only build a DisposableTask from the captured pair, each with its own
            // kind byte.
            case 3:
                return new DisposableTask((bhb) this.first, (PanelState) this.second, (byte) 11);
            case 4: {
                qb0 animatable = (qb0) this.first;
                AppColors appColors = (AppColors) this.second;
                Density2 density2 = (Density2) obj;
                // The animatable's current fraction drives both lerps: x runs from -startInset to
                // endX and y from startY to endY, each rounded to pixels. Example: at fraction 0.5
                // with startInset 10 and endX 30, x is lerp(-10, 30, 0.5) = 10 dp before rounding.
                float fFloatValue = ((Number) animatable.d()).floatValue();
                // x in the high 32 bits, y in the low 32 bits
                long packed = (long) density2.dpToRoundPx(Interpolation.lerp(-appColors.startInset + 0.0f, appColors.endX, fFloatValue) + 0.0f) << 32
                        | density2.dpToRoundPx(Interpolation.lerp(appColors.startY, appColors.endY, fFloatValue) + 0.0f) & 0xffffffffL;
                // The y value is masked to 32 bits before the OR, so a negative y does not
                // sign-extend into the x half.
                return new PackedSize2(packed);
            }
            case 5: {
                FloatValue offset = (FloatValue) this.first;
                qb0 animatable = (qb0) this.second;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                // translationX is the animated fraction times -0.16 of the offset; example: offset
                // 100 at fraction 1 gives -16.
                float factor = -offset.value * 0.16f;
                graphicsLayerState.setTranslationX(((Number) animatable.d()).floatValue() * factor);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeHost composeHost = (ComposeHost) this.first;
                Listener listener = (Listener) this.second;
                // The argument is attached first, then the optional listener is told about the
                // same object.
                composeHost.attach(obj);
                if (listener != null) {
                    listener.onEvent(obj);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ShutdownOwner shutdownOwner = (ShutdownOwner) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) obj;
                // Everything runs under the owner's lock, so failure and the ShutDown state are
                // set together for anyone holding that lock.
                synchronized (shutdownOwner.lock) {
                    if (cause != null) {
                        // A CancellationException argument is discarded; any other error is added
                        // to cause as a suppressed exception. With no cause, failure ends up null
                        // whatever the argument was.
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionUtils.suppress(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    shutdownOwner.failure = cause;
                    AtomicState atomicState = shutdownOwner.stateRef;
                    WorkerState workerState = WorkerState.ShutDown;
                    atomicState.updateState(null, workerState);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ScopeConstants scope = (ScopeConstants) this.first;
                ContentState contentState = (ContentState) this.second;
                Function1 function1 = (Function1) obj;
                // Each invocation launches a new ActionCoroutine in the captured scope with the
                // function it receives.
                CoroutineBuilders8.launch$default(scope, null, null, new ActionCoroutine(function1, contentState, null, (byte) 19), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function1 = (Function1) this.first;
                NativeScreenController controller = (NativeScreenController) this.second;
                Video3 video3 = (Video3) obj;
                function1.invoke(new SyncGroupTask(controller, video3, null, (byte) 13));
                return Unit.INSTANCE;
            }
            case 10: {
                MenuEntry menuEntry = (MenuEntry) this.first;
                MenuScope menuScope = (MenuScope) this.second;
                RequestParams requestParams = (RequestParams) obj;
                // The menu entry's onClick is called with the request params, and the Function2 it
                // returns is wrapped in a SuspendWorker2 that is returned, not launched.
                Function2 function2 = (Function2) menuEntry.onClick.invoke(requestParams);
                return new SuspendWorker2(menuScope, function2, null, (byte) 11);
            }
            case 11: {
                BoolHolder boolHolder = (BoolHolder) this.first;
                PanelSnapshot panelSnapshot = (PanelSnapshot) obj;
                Long l = panelSnapshot.expiresAt;
                Set setSelectedItems = panelSnapshot.selectedItems;
                // With no expiresAt the snapshot comes back unchanged and boolHolder is left as it
                // was.
                if (l != null) {
                    long jLongValue = l;
                    // Once the clock reaches expiresAt, the holder is set to true and, if an item
                    // is present, that item is added to selectedItems in the copy; before then the
                    // set stays as it was.
                    boolean z = SdkDependentFactory.FACTORY.clock().nowMillis() >= jLongValue;
                    boolHolder.value = z;
                    PanelItem panelItem = panelSnapshot.item;
                    panelSnapshot = PanelSnapshot.copy$default(panelSnapshot, false, null, null, z && panelItem != null ? SetUnion.plus(setSelectedItems, panelItem) : setSelectedItems, null, 7);
                }
                return panelSnapshot;
            }
            case 12: {
                Holder holder = (Holder) this.first;
                PanelSnapshot panelSnapshot2 = (PanelSnapshot) obj;
                PanelItem panelItem2 = panelSnapshot2.item;
                // Only an item that is present and not yet selected is recorded in the holder and
                // given a time of now plus PanelState.DURATION in the copy; otherwise the snapshot
                // is returned unchanged.
                if (panelItem2 != null && !panelSnapshot2.selectedItems.contains(panelItem2)) {
                    holder.value = panelItem2;
                    long now = SdkDependentFactory.FACTORY.clock().nowMillis();
                    panelSnapshot2 = PanelSnapshot.copy$default(panelSnapshot2, false, null, null, null, DurationUtils.toMillis(PanelState.DURATION) + now, 15);
                }
                return panelSnapshot2;
            }
            case 13: {
                ClientSetupLambda setup = (ClientSetupLambda) this.first;
                ReedSolomonEncoder engineSource = (ReedSolomonEncoder) this.second;
                HttpClientConfig httpClientConfig = (HttpClientConfig) obj;
                // The engine built from engineSource is configured before the captured setup runs
                // on the same config.
                httpClientConfig.engine(new LambdaAdapter2((byte) 28, engineSource));
                setup.invoke(httpClientConfig);
                return Unit.INSTANCE;
            }
            case 14: {
                List list = (List) this.first;
                SlotSource slotSource = (SlotSource) this.second;
                DialogHost dialogHost = (DialogHost) obj;
                // Registers one item per list entry, with sourceFactory and an ItemContent lambda
                // over the same list and slot source.
                int size = list.size();
                ListSourceFactory sourceFactory = new ListSourceFactory(list, (byte) 1);
                ItemContent itemContent = new ItemContent(list, slotSource, (byte) 1);
                dialogHost.items(size, null, sourceFactory, new q83(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 15: {
                ItemPlacer itemPlacer = (ItemPlacer) this.first;
                OffsetSource offsetSource = (OffsetSource) this.second;
                ScrollDelta scrollDelta = (ScrollDelta) obj;
                // A reversed delta flips the sign, and orientation decides which axis of delta is
                // taken before it is passed to placeItem.
                float f2 = scrollDelta.reversed ? -1.0f : 1.0f;
                long j = scrollDelta.delta;
                itemPlacer.placeItem(1, DurationValue.scaled(f2, offsetSource.orientation == Orientation2.Horizontal ? DurationValue.axisValue(j, 0.0f, 1) : DurationValue.axisValue(j, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 16: {
                ReadableState alpha = (ReadableState) this.first;
                ReadableState scale = (ReadableState) this.second;
                GraphicsLayerState graphicsLayerState2 = (GraphicsLayerState) obj;
                // Alpha and a uniform X and Y scale are read from their states at each invocation,
                // so the layer follows their current values.
                graphicsLayerState2.setAlpha(((Number) alpha.getValue()).floatValue());
                graphicsLayerState2.setScaleX(((Number) scale.getValue()).floatValue());
                graphicsLayerState2.setScaleY(((Number) scale.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 17: {
                PointerEvent pointerEvent = (PointerEvent) this.first;
                ReadableState treeHolder = (bhb) this.second;
                DurationValue durationValue = (DurationValue) obj;
                TreeState treeState = (TreeState) treeHolder.getValue();
                long touch = durationValue.packed;
                // measuredSize packs width in the high 32 bits and height in the low 32 bits; the
                // center and touch are read the same way, as two floats.
                int width = (int) (((MeasuredNode) pointerEvent).measuredSize >> 32);
                int height = (int) (((MeasuredNode) pointerEvent).measuredSize & 0xffffffffL);
                float projectedX = ChatTreeKt.getTreeStyle(treeState).projectX(ChatTreeKt.getRotation(treeState));
                float ratio = projectedX / ChatTreeKt.getTreeStyle(treeState).scale;
                float scaledWidth = ChatTreeKt.getWidth(treeState) * ratio;
                float nodeWidth = width;
                // The tree's width is scaled by the ratio of projected X to style scale and then
                // by the node width, and the projected Y keeps the same ratio to projected X for
                // the height. Example: node width 200, scaled width 0.5, center x 0.5 and touch x
                // 130 give halfWidth 50 and |130 - 100| = 30, a hit on that axis.
                float halfWidth = scaledWidth * nodeWidth / 2.0F;
                float halfHeight = ChatTreeKt.getTreeStyle(treeState).projectY(ChatTreeKt.getRotation(treeState)) * halfWidth / projectedX;
                // The touch hits the tree when it lies within the projected half extents around its center.
                return Math.abs(Float.intBitsToFloat((int) (touch >> 32))
                        - Float.intBitsToFloat((int) (ChatTreeKt.getCenter(treeState) >> 32)) * nodeWidth) <= halfWidth
                        && Math.abs(Float.intBitsToFloat((int) (touch & 0xffffffffL))
                        - Float.intBitsToFloat((int) (ChatTreeKt.getCenter(treeState) & 0xffffffffL)) * height) <= halfHeight;
            }
            case 18: {
                PositionHolder positionHolder = (PositionHolder) this.first;
                ReadableState offsetHolder = (bhb) this.second;
                // The offset is added to the rect's top-left, and each float half is rounded on
                // its own before being packed back into a long.
                long position = DurationValue.plus(((Rect2) ((ObservableValue) positionHolder.state).getValue()).packedTopLeft(), ((DurationValue) offsetHolder.getValue()).packed);
                long packed = (long) FloatBits.round(Float.intBitsToFloat((int) (position >> 32))) << 32
                        | FloatBits.round(Float.intBitsToFloat((int) (position & 0xffffffffL))) & 0xffffffffL;
                return new PackedSize2(packed);
            }
            case 19: {
                PlaceableNode placeableNode = (PlaceableNode) this.first;
                LayoutParams layoutParams = (LayoutParams) this.second;
                rkc.I((rkc) obj, placeableNode, 0, 0, layoutParams.zIndex, 4);
                return Unit.INSTANCE;
            }
            case 20: {
                FormatHolder formatHolder = (FormatHolder) this.first;
                OpcodeDispatchFunction reader = (OpcodeDispatchFunction) this.second;
                MediaFormat mediaFormat = (MediaFormat) obj;
                // The reader's result for the format becomes the holder's track index.
                formatHolder.trackIndex = ((Number) reader.invoke(mediaFormat)).intValue();
                return Unit.INSTANCE;
            }
            case 21:
                return SseReaderKt.a((Holder) this.first, (Function1) this.second, (SseResponse) obj);
            case 22: {
                FloatSink sink = (FloatSink) this.first;
                FloatValue previous = (FloatValue) this.second;
                qb0 animatable = (qb0) obj;
                // Forwards the change since the last call and then records the new value. Example:
                // previous 0.2 and current 0.5 send 0.3, and previous becomes 0.5.
                sink.accept(((Number) animatable.d()).floatValue() - previous.value);
                previous.value = ((Number) animatable.d()).floatValue();
                return Unit.INSTANCE;
            }
            case 23: {
                LookupHolder lookupHolder = (LookupHolder) this.first;
                LookupKey lookupKey = (LookupKey) this.second;
                pcf coroutineScope = (pcf) obj;
                lookupHolder.cache.store(coroutineScope, lookupKey);
                return Unit.INSTANCE;
            }
            case 24:
                return new DisposableTask((bhb) this.first, (EventEmitter) this.second, (byte) 14);
            case 25: {
                Function0 action = (Function0) this.first;
                BooleanProvider booleanProvider = (BooleanProvider) this.second;
                ResourceHandle resourceHandle = (ResourceHandle) obj;
                // The action always runs first; the handle is then closed unless the provider
                // returns false, and a null provider always closes it.
                action.invoke();
                if (booleanProvider != null ? ((Boolean) booleanProvider.invoke()).booleanValue() : true) {
                    resourceHandle.close();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                TaggedRange taggedRange = (TaggedRange) this.first;
                Counter counter = ((CounterHolder) this.second).counter;
                StyleBuilder styleBuilder = (StyleBuilder) obj;
                ServiceProvider provider = (ServiceProvider) taggedRange.item;
                // provide() may be called up to four times. The first style is always looked at,
                // while counter flag bits 1, 2 and 4 gate the second, third and fourth.
                Quad firstStyles = provider.provide();
                xsg firstStyle;
                if (firstStyles != null) {
                    firstStyle = firstStyles.first;
                } else {
                    firstStyle = null;
                }
                xsg secondStyle;
                Quad secondStyles;
                if ((counter.flags() & 1) != 0 && (secondStyles = provider.provide()) != null) {
                    secondStyle = secondStyles.second;
                } else {
                    secondStyle = null;
                }
                // A null style in the chain is skipped. Example: with only flag 4 set, the first
                // style is chained with null twice and then with the fourth, so merged still
                // starts from the first style.
                if (firstStyle != null) {
                    secondStyle = firstStyle.c(secondStyle);
                }
                xsg thirdStyle;
                Quad thirdStyles;
                if ((counter.flags() & 2) != 0 && (thirdStyles = provider.provide()) != null) {
                    thirdStyle = thirdStyles.third;
                } else {
                    thirdStyle = null;
                }
                if (secondStyle != null) {
                    thirdStyle = secondStyle.c(thirdStyle);
                }
                xsg fourthStyle = null;
                if ((counter.flags() & 4) != 0) {
                    Quad fourthStyles = provider.provide();
                    if (fourthStyles != null) {
                        fourthStyle = fourthStyles.fourth;
                    }
                }
                Object merged = thirdStyle != null ? thirdStyle.c(fourthStyle) : fourthStyle;
                BoolHolder boolHolder = new BoolHolder(0);
                // A fresh BoolHolder is made on every call, so no flag carries over from an
                // earlier invocation.
                styleBuilder.spans = styleBuilder.parent.build(new DispatchingLambda(boolHolder, taggedRange, merged, (byte) 17));
                return Unit.INSTANCE;
            }
            case 27: {
                TextEditState textEditState = (TextEditState) this.first;
                TaggedRange taggedRange2 = (TaggedRange) this.second;
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                AnnotatedText text = textEditState.text;
                bhb stateHolder = textEditState.state;
                TextLayoutInfo state2 = (TextLayoutInfo) ((ObservableValue) stateHolder).getValue();
                Path2 path;
                // The clip is applied only when the current text layout was built from this exact
                // text; a missing or stale layout leaves the layer untouched.
                if (text.equals(state2 != null ? state2.input.text : null)) {
                    TextLayoutInfo state3 = (TextLayoutInfo) ((ObservableValue) stateHolder).getValue();
                    if (state3 != null) {
                        LineMap lineMap = state3.lineMap;
                        TaggedRange range = TextEditState.findRangeFor(taggedRange2, state3);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = state3.pathBetween(start, end);
                            Rect2 startBounds = state3.boundsAt(start);
                            int last = end - 1;
                            Rect2 endBounds = state3.boundsAt(last);
                            // The left edge is the smaller of the start and end bounds only when
                            // the range starts and ends on one line; a range spanning lines starts
                            // at 0. Example: start left 40 and end left 90 on one line give 40.
                            float fMin = lineMap.lineOf(start) == lineMap.lineOf(last) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                            float top = startBounds.top;
                            // The XOR flips the sign of both packed floats, moving the path back to the origin.
                            path.translate(((long) Float.floatToRawIntBits(fMin) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                if (path != null) {
                    layer.setShape(new FrameClockFactory(path));
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ArrayList arrayList = (ArrayList) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                rkc placementScope = (rkc) obj;
                // The first list places nodes at fixed packed positions; the second computes each
                // position lazily, using 0 when the function is null. A null list is skipped.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        Pair pair = (Pair) arrayList.get(i3);
                        rkc.t(placementScope, (PlaceableNode) pair.getFirst(), ((PackedSize2) pair.getSecond()).packedValue);
                    }
                }
                if (arrayList2 != null) {
                    int size2 = arrayList2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Pair pair2 = (Pair) arrayList2.get(i4);
                        PlaceableNode placeableNode3 = (PlaceableNode) pair2.getFirst();
                        Function0 function0 = (Function0) pair2.getSecond();
                        rkc.t(placementScope, placeableNode3, function0 != null ? ((PackedSize2) function0.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind with no case of its own is passed to Transformations.b with the
                // captured live data and function.
                return Transformations.b((MediatorLiveData) this.first, (Function1) this.second, obj);
        }
    }
}
