/*
 * Packs many small one-argument callbacks into one Function1 class. Each instance holds two
 * captured objects, first and second, plus a byte tag. invoke casts the captures and its argument
 * to the types that the tag's case expects, then runs that case's body. The cases span UI work
 * (header translation, slider drags, bitmap drawing, lazy list registration, prefetch scheduling,
 * layout size sums) and state updates (playback seeking, save-status messages, filling date-time
 * fields). Cases 0, 17, 24 and 27 take a Disposer and return a DisposableTask built from the
 * captures. A tag whose capture types don't match its case fails with a ClassCastException inside
 * invoke.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.GroupHomeScreenWidgetState;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MultiLambda implements Function1 {
    /**
     * Captured values whose runtime types depend on k; invoke reads first as obj3 and second as
     * obj2.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the case that invoke runs; the constructors store it unchanged, except the
     * MeasuredLayout constructor, which fixes it to 23.
     */
    public final byte k;

    /**
     * The function goes into first and obj into second, which matches cases 0, 2, 10, 15 and 27,
     * where first holds a Function1. Java picks this overload over the (Object, Object, byte) one
     * whenever the second argument's static type is Function1.
     */
    public MultiLambda(Object obj, Function1 function1, byte k) {
        this.k = k;
        this.second = obj;
        this.first = function1;
    }

    /**
     * Always tags case 23, which reads modeFunction1 from first and measuredLayout from second.
     */
    public MultiLambda(ModeFunction1 modeFunction1, int i, MeasuredLayout measuredLayout) {
        this.k = (byte) 23;
        this.first = modeFunction1;
        this.second = measuredLayout;
    }

    /**
     * General form that stores the captures in argument order: first, then second.
     */
    public MultiLambda(Object obj, Object obj2, byte b) {
        this.k = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Locals shared by several cases: zeroOffset is the clamp value in case 5, readObserver is
        // filled in cases 19 and 22, i is a loop counter starting at 0 (and makes the fallback
        // false in case 18), and minSize is the smallest divisor in case 6.
        float zeroOffset = 0.0F;
        Function1 readObserver = null;
        int i = 0;
        int minSize = 1;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.k) {
            case 0: {
                Function1 function1 = (Function1) obj3;
                GroupMedia groupMedia = (GroupMedia) obj2;
                ((Disposer) obj).getClass();
                return new DisposableTask(function1, groupMedia, (byte) 4);
            }
            case 1:
                return GroupHomeScreenWidgetKt.handleSaveEntry((GroupHomeScreenWidgetState) obj3, (ReadableState) obj2, (SaveEntry) obj);
            case 2: {
                PicsProvider picsProvider = (PicsProvider) obj2;
                Function1 function1 = (Function1) obj3;
                GroupMedia groupMedia = (GroupMedia) obj;
                groupMedia.getClass();
                // The event carries the group from the provider's source, the tapped item and the
                // shared MediaOrigin instance.
                MediaGroup mediaGroup = picsProvider.source.mediaGroup;
                MediaOrigin origin = MediaOrigin.INSTANCE;
                function1.invoke(new OpenMediaEvent(origin, mediaGroup, groupMedia, false));
                return Unit.INSTANCE;
            }
            case 3: {
                MessageSender messageSender = (MessageSender) obj3;
                MutableState mutableState = (MutableState) obj2;
                Float fraction = (Float) obj;
                float floatValue = fraction;
                // The state takes the new fraction before the seek, so it holds the dragged
                // position even while the player catches up.
                mutableState.setValue(fraction);
                PlaybackState playbackState = (PlaybackState) ((StateSupplier) messageSender.player.stateSupplier).invoke();
                long duration = playbackState.timeline.durationMs;
                long last = duration - 1L;
                // Keeps the last valid position at or above zero; a duration of 0 gives last = -1,
                // so maxPosition becomes 0 and the seek goes to 0.
                long maxPosition = last < 0L ? 0L : last;
                long position = (long) (floatValue * duration);
                // For example, with a duration of 10000 ms, fraction 0.5 seeks to 5000, while
                // fraction 1.0 gives 10000, which the clamp lowers to 9999.
                messageSender.seekTo(playbackState.mediaItemIndex, RangeUtils.clampLong(position, 0L, maxPosition));
                return Unit.INSTANCE;
            }
            case 4: {
                GroupMediaFullscreenViewModel viewModel = (GroupMediaFullscreenViewModel) obj3;
                PermissionState permissionState = (PermissionState) obj2;
                boolean granted = (Boolean) obj;
                // The action is sent whatever the result, but the launcher runs only when granted
                // is true.
                viewModel.onAction(PermissionResultAction.INSTANCE);
                if (granted) {
                    PermissionLauncher.launch(permissionState);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                HeaderScrollState scrollState = (HeaderScrollState) obj3;
                ReadableState readableState = (MutableState) obj2;
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                layer.getClass();
                float offset = scrollState.getOffset();
                float height = ((DpValue) readableState.getValue()).value;
                // Offset minus the header height converted from dp to px. With density 2 and
                // height 56 dp, offset 30 gives 30 - 112 = -82, which is applied as is. Offset 200
                // gives +88, which becomes 0 below.
                float translation = offset - layer.density.getDensity() * height;
                // never shift the header down, only up
                layer.setTranslationY(!(translation > 0.0F) ? translation : zeroOffset);
                return Unit.INSTANCE;
            }
            case 6: {
                TrackState trackState = (TrackState) obj3;
                ReadableState readableState = (MutableState) obj2;
                PointerInput pointerInput = (PointerInput) obj;
                // The pointer event is consumed first, so it is marked used before the callback
                // runs.
                pointerInput.consume();
                // The callback is read from state on every event, so the latest function stored
                // there is used.
                Function1 onChange = (Function1) readableState.getValue();
                // The position packs x as float bits in the high 32 bits. The track size packs
                // width as an int in the high 32 bits.
                float x = Float.intBitsToFloat((int) (pointerInput.position >> 32));
                int width = (int) (trackState.coordinates.packedSize >> 32);
                // A width below 1 is replaced by 1 so the division never uses 0. The ratio is
                // clamped to [0, 1]: x 150 on width 300 gives 0.5, and x -20 gives 0.
                onChange.invoke(RangeUtils.clampFloat(x / (width >= 1 ? width : minSize), 0.0F, 1.0F));
                return Unit.INSTANCE;
            }
            case 7: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) obj3;
                ScheduledTask task = (ScheduledTask) obj2;
                Throwable throwable = (Throwable) obj;
                // The Throwable is not inspected, so the task is removed from the handler whatever
                // value arrives, including null.
                dispatcher.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 8: {
                IntHolder start = (IntHolder) obj3;
                IntHolder end = (IntHolder) obj2;
                MatchResult result = (MatchResult) obj;
                // start must begin at -1. Only the first match sets it, while end moves to one
                // past each later match. For matches over 2..4 and 7..9, start ends at 2 and end
                // at 10.
                if (start.value == -1) {
                    start.value = result.getRange().getFirst();
                }
                end.value = result.getRange().getLast() + 1;
                // Returning "" replaces every match with an empty string in the text being
                // transformed.
                return "";
            }
            case 9: {
                ImageSource background = (ImageSource) obj3;
                ImageSource foreground = (ImageSource) obj2;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The two gradient stops, GRADIENT_START and GRADIENT_END, go into the brush as a
                // two-element list.
                ColorValue[] colors = new ColorValue[2];
                long gradientStart = Colors.GRADIENT_START;
                colors[0] = new ColorValue(gradientStart);
                long gradientEnd = Colors.GRADIENT_END;
                colors[1] = new ColorValue(gradientEnd);
                List list = ListFactory.ofArray(colors);
                DrawScope.q0(drawScope, new LinearGradientBrush(list, null, 0L, 9187343239835811840L, 0), 0L, 0L, 0.0F, null, null, 0, 126);
                DrawScope.F(drawScope, Colors.OVERLAY, 0L, 0L, 0.0F, null, null, 126);
                // The background is drawn over the whole size from the origin with 0.72 and
                // DIM_FILTER, while the foreground below gets 1.0 and no filter.
                BitmapDrawer.drawBitmap(drawScope, background, Geometry.rectOf(0L, drawScope.getSize_NH_jbRc()), 0.72F, BitmapDrawer.DIM_FILTER);
                // scale the foreground to the full height, keeping its aspect ratio
                float scaledWidth = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL))
                        * ((AndroidBitmapImage) foreground).bitmap.getWidth() / ((AndroidBitmapImage) foreground).bitmap.getHeight();
                // The size packs width in the high 32 bits and height in the low 32 bits. For
                // example, height 400 with a 300x600 bitmap gives scaledWidth 400 * 300 / 600 =
                // 200.
                float height = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL));
                // The rect size is repacked the same way. The low half is masked with 0xffffffffL
                // so a negative int bit pattern cannot sign-extend into the width half.
                BitmapDrawer.drawBitmap(drawScope, foreground,
                        Geometry.rectOf(0L,
                        (long) Float.floatToRawIntBits(scaledWidth) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL), 1.0F, null);
                return Unit.INSTANCE;
            }
            case 10: {
                ItemListState listState = (ItemListState) obj2;
                Function1 function1 = (Function1) obj3;
                DialogHost host = (DialogHost) obj;
                host.getClass();
                // host.items gets the count and three per-index lambdas over the same list, so
                // keys, content types and content stay aligned by index.
                List items = listState.items;
                ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 22);
                int size = items.size();
                IndexedKeyLambda indexedKey = new IndexedKeyLambda(keyLambda, items, (byte) 5);
                ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 3);
                ItemContentLambda content = new ItemContentLambda(items, listState, function1, (byte) 6);
                host.items(size, indexedKey, contentType, new ComposableBlock(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 11: {
                BorderModifierFactory factory = (BorderModifierFactory) obj3;
                MutableState mutableState = (MutableState) obj2;
                // The factory result is wrapped as a single-element list, which replaces the
                // state's previous value.
                List list = CollectionHelpers.wrapSingle(factory.invoke((DurationValue) obj));
                int version = ListDefaults.VERSION;
                mutableState.setValue(list);
                return Unit.INSTANCE;
            }
            case 12: {
                SceneSnapshot sceneSnapshot = (SceneSnapshot) obj3;
                TextMeasurer2 textMeasurer = (TextMeasurer2) obj2;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // Drawing is handed off whole; this case only unpacks the snapshot and the text
                // measurer.
                SceneRenderer.drawScene(drawScope, sceneSnapshot, textMeasurer);
                return Unit.INSTANCE;
            }
            case 13: {
                List list = (List) obj3;
                MutableState mutableState = (MutableState) obj2;
                DialogHost host = (DialogHost) obj;
                host.getClass();
                // Same registration pattern as case 10, but with message-specific key, type and
                // content lambdas over the captured list and state.
                MessageKeyLambda keyLambda = new MessageKeyLambda((byte) 0);
                int size = list.size();
                IndexedKeyLambda indexedKey = new IndexedKeyLambda(keyLambda, list, (byte) 9);
                ContentTypeLambda contentType = new ContentTypeLambda(list, (byte) 6);
                MessageItemLambda content = new MessageItemLambda(list, mutableState, (byte) 0);
                host.items(size, indexedKey, contentType, new ComposableBlock(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 14:
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) obj3, (HeaderValueEncoding) obj2,
                        (HeaderValueParam) obj);
            case 15: {
                FlowCollectorHost host = (FlowCollectorHost) obj2;
                Function1 function1 = (Function1) obj3;
                ClickState clickState = (ClickState) obj;
                clickState.getClass();
                // The ClickEvent is emitted before the captured callback receives the click state.
                host.emit(ClickEvent.INSTANCE);
                function1.invoke(clickState);
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 onAnySaved = (Function0) obj3;
                MessageState2 messageState = (MessageState2) obj2;
                Map map = (Map) obj;
                map.getClass();
                Iterable entries = (Iterable) map.values();
                checkSaved: {
                    // An empty Collection skips the scan. Otherwise the loop stops at the first
                    // SAVED entry and calls onAnySaved exactly once, or leaves the block without
                    // calling it when no entry is SAVED.
                    if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                        Iterator iterator = entries.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break checkSaved;
                            }
                        } while (((SaveEntry) iterator.next()).status != SaveStatus.SAVED);
                        onAnySaved.invoke();
                    }
                }
                // If the entry returned here is null, or is already SAVED, the message is
                // dismissed; otherwise an unsaved-entry message is shown for it.
                SaveEntry entry = (SaveEntry) CollectionsKt.r0((Iterable) map.values());
                if (entry != null) {
                    if (entry.status == SaveStatus.SAVED) {
                        entry = null;
                    }
                    if (entry != null) {
                        UnsavedEntryMessage message = new UnsavedEntryMessage(entry, null);
                        MessageEvent event = new MessageEvent(message);
                        messageState.getClass();
                        StateFlowHolder state = messageState.state;
                        Object current;
                        MessageUiState uiState;
                        // Retries until compareAndSet succeeds, so a concurrent change to the
                        // state is not lost. Each attempt rebuilds the UI state from the latest
                        // content plus the new event.
                        do {
                            Object value;
                            current = value = state.getValue();
                            uiState = (MessageUiState) value;
                            uiState.getClass();
                        } while (!state.compareAndSet(current, MessageUiState.create(uiState.getContent(), event)));
                    } else {
                        messageState.dismissMessage();
                    }
                } else {
                    messageState.dismissMessage();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SelectionHolder holder = (SelectionHolder) obj3;
                SelectionListener listener = (SelectionListener) obj2;
                Disposer disposer = (Disposer) obj;
                // The listener is registered and active set to true before the task is returned.
                // The task is built from the same holder and listener.
                holder.listeners.add(listener);
                MutableState active = holder.active;
                Boolean value = Boolean.TRUE;
                ((MutableStateImpl) active).setValue(value);
                return new DisposableTask(holder, listener, (byte) 5);
            }
            case 18: {
                Timestamp2 timestamp = (Timestamp2) obj3;
                ZoneHolder zoneHolder = (ZoneHolder) obj2;
                SettingsHolder settings = (SettingsHolder) obj;
                settings.getClass();
                EpochInstant defaultInstant = EpochInstant.DEFAULT;
                Instant instantValue = timestamp.value;
                // Copies the java.time Instant into the EpochInstant form, keeping seconds and
                // nanos.
                EpochInstant epochInstant = EpochInstantFactory.create(instantValue.getEpochSecond(), instantValue.getNano());
                DateTimeContents contents = settings.contents;
                epochInstant.getClass();
                long seconds = epochInstant.epochSeconds;
                // 315569520000 seconds make 10000 years; the full cycles are added back to the year below
                EpochInstant wrapped = EpochInstantFactory.create(seconds % 315569520000L, epochInstant.nanos);
                wrapped.getClass();
                LocalDateTimeWrapper dateTime;
                try {
                    // Out-of-range values make Instant.ofEpochSecond or LocalDateTime.ofInstant
                    // throw DateTimeException, which is rethrown wrapped as DateTimeFailure.
                    Instant instant = Instant.ofEpochSecond(wrapped.epochSeconds, wrapped.nanos);
                    instant.getClass();
                    LocalDateTime time = LocalDateTime.ofInstant(instant, zoneHolder.offset);
                    dateTime = new LocalDateTimeWrapper(time);
                } catch (DateTimeException e) {
                    throw new DateTimeFailure(e, (byte) 4);
                }
                // Date and time fields come from the wrapped instant, and their year is corrected
                // after the offset is filled.
                contents.date.populateFrom(dateTime.getDate());
                contents.time.populateFrom(dateTime.getTime());
                OffsetFields offsetFields = contents.offset;
                offsetFields.getClass();
                ZoneOffset offset = zoneHolder.offset;
                // Negative offsets set negative; otherwise i is 0 here, so the flag is false.
                offsetFields.negative = offset.getTotalSeconds() < 0 ? true : i != 0;
                int abs = Math.abs(offset.getTotalSeconds());
                // For example, offset -05:30 gives total -19800, so abs is 19800, hours 5, minutes
                // 330 % 60 = 30 and seconds 0.
                offsetFields.hours = abs / 3600;
                offsetFields.minutes = abs / 60 % 60;
                offsetFields.seconds = abs % 60;
                Integer year = contents.date.values.year;
                year.getClass();
                // Java's / and % both truncate toward zero. Seconds of 2 cycles plus a remainder
                // therefore add 20000 to the year, and negative seconds add back negative cycles.
                Integer integer = year.intValue() + (int) (seconds / 315569520000L * 10000L);
                contents.date.values.year = integer;
                return Unit.INSTANCE;
            }
            case 19: {
                ListScrollState scrollState = (ListScrollState) obj2;
                IndexedConsumer consumer = (IndexedConsumer) obj;
                // The first visible index is read with the snapshot made non-observable, so
                // reading it registers no state dependency. The finally block restores the
                // snapshot and observer even if the read throws.
                SnapshotHandle snapshot = Snapshots.current();
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                }
                SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                int firstIndex;
                try {
                    firstIndex = scrollState.getFirstVisibleIndex();
                } finally {
                    Snapshots.restore(snapshot, previous, readObserver);
                }
                int count = consumer.prefetchCount;
                // A prefetchCount of -1 means the default of 2. With firstIndex 10, indices 10 and
                // 11 are scheduled.
                if (count == -1) {
                    count = 2;
                }
                for (; i < count; i++) {
                    consumer.schedulePrefetch(firstIndex + i);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                PageIndex pageIndex = (PageIndex) obj3;
                SizeCalculator calculator = (SizeCalculator) obj2;
                // Maps one line to (item index, constraints) pairs. Indices run up from
                // firstIndex, and the offset grows by each span.
                LineInfo line = pageIndex.getLineConfiguration((Integer) obj);
                int index = line.firstIndex;
                List spans = (List) line.spans;
                int size = spans.size();
                ArrayList list = new ArrayList<>(size);
                int spanCount = ((Collection) spans).size();
                int offset = 0;
                for (; i < spanCount; i++) {
                    // The span is the low 32 bits of packedValue. Spans [1, 2, 1] from index 6
                    // give (6, offsets 0/span 1), (7, 1/2) and (8, 3/1).
                    int span = (int) ((SpanValue) spans.get(i)).packedValue;
                    Integer integer = index;
                    long constraints = calculator.childConstraints(offset, span);
                    list.add(TuplesKt.to(integer, new PackedConstraints(constraints)));
                    index++;
                    offset += span;
                }
                return list;
            }
            case 21: {
                SizeCalculator calculator = (SizeCalculator) obj3;
                ListMeasurer measurer = (ListMeasurer) obj2;
                int intValue = (Integer) obj;
                PageIndex pageIndex = calculator.pageIndex;
                int slotCount = pageIndex.slotCount;
                int span = pageIndex.spanOf(intValue);
                // The item is measured at offset 0 with its own span and the constraints for that
                // span, plus the measurer's main-axis spacing.
                return measurer.measureItem(intValue, 0, span, calculator.childConstraints(0, span), measurer.mainAxisSpacing);
            }
            case 22: {
                SlotSource slotSource = (SlotSource) obj2;
                IndexedConsumer consumer = (IndexedConsumer) obj;
                SnapshotHandle snapshot = Snapshots.current();
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                }
                SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                int firstIndex;
                try {
                    firstIndex = slotSource.getFirstVisibleIndex();
                } finally {
                    Snapshots.restore(snapshot, previous, readObserver);
                }
                int count = consumer.prefetchCount;
                if (count == -1) {
                    count = 2;
                }
                for (; i < count; i++) {
                    consumer.schedulePrefetch(firstIndex + i);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ModeFunction1 modeFunction1 = (ModeFunction1) obj3;
                MeasuredLayout measuredLayout = (MeasuredLayout) obj2;
                MeasureInput input = (MeasureInput) obj;
                // Nothing is summed or reported when there is no modeFunction1. A null item
                // collection counts as 0 items and reports a total of 0.
                if (modeFunction1 != null) {
                    ItemCollection items = input.items;
                    int count = items != null ? items.count() : 0;
                    int total = 0;
                    for (; i < count; i++) {
                        // Vertical layouts add the low 32 bits of each packed size (height); any
                        // other orientation adds the high 32 bits (width).
                        total += (int) (measuredLayout.orientation == LayoutOrientation.Vertical ? input.sizeAt(i) & 0xffffffffL : input.sizeAt(i) >> 32);
                    }
                    modeFunction1.onSizeChanged.invoke(total);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ValueHolder holder = (ValueHolder) obj3;
                Disposer disposer = (Disposer) obj;
                // The captured key is added to activeKeys, and the returned task is built from the
                // holder and that same key.
                holder.activeKeys.add(obj2);
                return new DisposableTask(holder, obj2, (byte) 6);
            }
            case 25: {
                ValueStore valueStore = (ValueStore) obj3;
                KeyFactory keyFactory = (KeyFactory) obj2;
                Map map = (Map) obj;
                // Builds a holder from the captured store and key factory plus the incoming map.
                return new ValueHolder(valueStore, map, keyFactory);
            }
            case 26: {
                Function1 function1 = (Function1) obj3;
                ListLayoutNode node = (ListLayoutNode) obj2;
                MeasureInput input = (MeasureInput) obj;
                ItemCollection items = input.items;
                int count = items != null ? items.count() : 0;
                int total = 0;
                for (; i < count; i++) {
                    // Same main-axis sum as case 23, but the callback is always invoked, with 0
                    // when there are no items.
                    total += (int) (node.orientation == LayoutOrientation.Vertical ? input.sizeAt(i) & 0xffffffffL : input.sizeAt(i) >> 32);
                }
                function1.invoke(total);
                return Unit.INSTANCE;
            }
            case 27: {
                LifecycleOwner owner = (LifecycleOwner) obj2;
                Function1 function1 = (Function1) obj3;
                ((Disposer) obj).getClass();
                // The observer wraps the captured callback and is added before the task is
                // returned. The task is built from the owner and this observer.
                LifecycleEventCallback observer = new LifecycleEventCallback((byte) 1, function1);
                owner.getLifecycle().addObserver(observer);
                return new DisposableTask(owner, observer, (byte) 7);
            }
            case 28: {
                List list = (List) obj3;
                PlacementSpec spec = (PlacementSpec) obj2;
                PlacementScope scope = (PlacementScope) obj;
                ArrayList placements = LayoutHelpers.resolvePlacements((Function0) spec.offsetProvider, list);
                // A null result places nothing.
                if (placements != null) {
                    int size = placements.size();
                    for (; i < size; i++) {
                        Pair pair = (Pair) placements.get(i);
                        PlaceableItem placeable = (PlaceableItem) pair.getFirst();
                        Function0 offsetProvider = (Function0) pair.getSecond();
                        // Each placeable gets the packed offset from its provider, or 0L when the
                        // pair has no provider.
                        PlacementScope.t(scope, placeable, offsetProvider != null ? ((IntOffsetValue) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                BoundsHolder boundsHolder = (BoundsHolder) obj3;
                AnimValue animValue = (AnimValue) obj2;
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                coordinates.getClass();
                // The animated value takes the width, which is the high 32 bits of the packed
                // size.
                animValue.setIntValue((int) (coordinates.getSize() >> 32));
                BoundsRect bounds = CoordinatesUtils.computeBounds(coordinates, true);
                boundsHolder.getClass();
                boundsHolder.bounds = bounds;
                return Unit.INSTANCE;
            }
        }
    }
}
