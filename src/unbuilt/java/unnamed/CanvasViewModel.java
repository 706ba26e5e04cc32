/*
 * Keeps an editor's state in a state store that is built in the given scope from an action sink,
 * seeded with the initial state and reduced through an ActionReducer2 bound to this view model; a
 * second sink is republished as a shared event flow. The constructor stores its collaborators,
 * builds both flows, applies a session event, starts one task on the initial document and three
 * flow collections that deliver to StateHandler instances. The static helpers take an EditorState
 * and return a changed copy. addStroke packs the drawing strokes into a new layer and passes it to
 * withCanvas, which records the old canvas in an undo list or history. undoStroke works from the
 * open panel session's start canvas.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class CanvasViewModel {

    public final CoroutineContextProvider       scope;

    public final WidgetDesigns              repository;

    public final ComponentHolder             mapper;

    public final HomeWidgetResources       dispatcher;

    public final GroupHomeScreenWidgetUpdater     store;

    public final AppBackgroundTask        storage;

    public final EventSink stateFlow;


    public final StateHolder4          stateStore;

    public final EventSink eventFlow;

    public final ChannelFlowWrapper         eventStore;


    public CanvasViewModel(
            CoroutineContextProvider                  scope,
            EditorState                            initialState,
            WidgetDesigns                     repository,
            ComponentHolder                        mapper,
            HomeWidgetResources                  dispatcher,
            InboxController                  inbox,
            GroupHomeScreenWidgetUpdater                store,
            AppBackgroundTask                   storage
                    ) {
        this.scope      = scope;
        this.repository = repository;
        this.mapper     = mapper;
        this.dispatcher = dispatcher;
        this.store      = store;
        this.storage    = storage;

        // Action sink; it has to exist before stateStore, because the SwitchingFlow2 below reads
        // from it together with the initial state and the reducer.
        stateFlow = EventSinks.create(0, 7, null);

        // initialState is passed both to the switching flow and as the store's starting value, so
        // the store has a state before any action is sent.
        stateStore = FlowUtils.stateInScope(
                new SwitchingFlow2(initialState, stateFlow, new ActionReducer2(this, null, (byte) 9), (byte) 0),
                scope,
                SharingPolicy.INSTANCE,
                initialState
        );

        // Event sink; outside code reaches it only through eventStore, which wraps it as a shared
        // flow.
        eventFlow = EventSinks.create(1, 5, null);

        eventStore = FlowUtils.wrapSharedFlow(eventFlow);

        // Runs once per view model, with the session of the initial state, before any of the
        // launches below.
        ConfigStore.INSTANCE.apply(
                new SessionEvent(  initialState.session)
        );

        // One task started in scope with the initial document and this view model.
        CoroutineLauncher.launch(scope, null, null, new SuspendTaskLambda4(  initialState.document, this, null, (byte) 22), 3);

        // First reader of the state store: StateSetter tagged 1, mapped through a ResumeHandler,
        // delivered to StateHandler tagged 1.
        FlowLauncher.launch(scope, new TransformedFlow(FlowMapper3.transform(ChatComposables.wrapIfNeeded(new StateSetter(this.stateStore, (byte) 1)), new ResumeHandler(null, this, (byte) 8)), new StateHandler(this, null, (byte) 1), (byte) 2));

        // Second reader of the state store: StateSetter tagged 2 wrapped in EventFlow2, combined
        // with StateHandler 2, and delivered to StateHandler 3.
        FlowLauncher.launch(scope,
                        new TransformedFlow (
                                FlowMapper3.combine(
                                        ChatComposables.wrapIfNeeded(
                                                new EventFlow2((byte) 26, new StateSetter(this.stateStore, (byte) 2))
                                        ),
                                        new StateHandler(this, null, (byte) 2)),
                                new StateHandler(this, null, (byte) 3),
                                (byte) 2)
        );

        // This collection follows inbox.state rather than this view model's own state and hands it
        // to StateHandler 0; inbox itself is not kept as a field.
        FlowLauncher.launch(scope,
                new TransformedFlow (ChatComposables.wrapIfNeeded(
                        new StateSetter(inbox.state, (byte) 0)),
                        new StateHandler(this, null, (byte) 0),
                        (byte) 2)
        );

    }

    // Turns the current drawing strokes into a new layer placed over their bounding box.
    public static EditorState addStroke(EditorState s) {
        // A missing drawing and a drawing with no strokes both take the final else branch, which
        // returns a copy without adding a layer.
        List strokes = s.drawing != null ? s.drawing.strokes : null;
        if (strokes == null) strokes = EmptyList.INSTANCE;
        if (!strokes.isEmpty()) {
            // Canvas size is packed like the points, with the width's float bits in the high 32
            // bits and the height's in the low 32; it is used at the end to normalise the layer.
            long size = s.canvasSize();
            List<LiveActivityStroke> strokeList = (List) strokes;
            ArrayList pts = new ArrayList<>();

            // Each point paired with its padding: half the stroke width plus 8
            for (LiveActivityStroke stroke : strokeList) {
                Iterable<DurationValue> points = (Iterable<DurationValue>) stroke.points;
                ArrayList pairs = new ArrayList(CollectionsKt2.sizeOrDefault(points, 10));

                for (DurationValue point : points) {
                    long packed = point.value;
                    // For width 4 the padding is 4 / 2 + 8 = 10, so a point at (10, 20) reaches
                    // from (0, 10) to (20, 30).
                    float hitR = stroke.width / 2.0F + 8.0F;
                    Pair e = TuplesKt.to(point, hitR);
                    pairs.add(e);
                }

                // pts becomes one flat list of (point, padding) pairs over all strokes, in stroke
                // order.
                ListUtils.addAll(pts, pairs);
            }

            // Four passes over pts find min x and min y with the padding subtracted, then max x
            // and max y with it added; if every stroke has no points, pts is empty and the method
            // returns null.
            Iterator iterator = pts.iterator();
            if (!iterator.hasNext()) {
                com.adjust.sdk.sig.v3.a();
                return null;
            } else {
                Pair firstX = (Pair) iterator.next();
                float minX = Float.intBitsToFloat((int) (((DurationValue) firstX.a).value >> 32)) - ((Number) firstX.b).floatValue();

                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    float v = Float.intBitsToFloat((int) (((DurationValue) pair.a).value >> 32)) - ((Number) pair.b).floatValue();
                    minX = Math.min(minX, v);
                }

                // pts was just shown to be non-empty, so this check and the next two always take
                // their first branch.
                iterator = pts.iterator();
                if (iterator.hasNext()) {
                    Pair firstY = (Pair) iterator.next();
                    float minY = Float.intBitsToFloat((int) (((DurationValue) firstY.a).value & 0xFFFFFFFFL)) - ((Number) firstY.b).floatValue();

                    while (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        float v = Float.intBitsToFloat((int) (((DurationValue) pair.a).value & 0xFFFFFFFFL)) - ((Number) pair.b).floatValue();
                        minY = Math.min(minY, v);
                    }

                    iterator = pts.iterator();
                    if (iterator.hasNext()) {
                        Pair lastX = (Pair) iterator.next();
                        float maxX = Float.intBitsToFloat((int) (((DurationValue) lastX.a).value >> 32)) + ((Number) lastX.b).floatValue();

                        while (iterator.hasNext()) {
                            Pair pair = (Pair) iterator.next();
                            float v = Float.intBitsToFloat((int) (((DurationValue) pair.a).value >> 32)) + ((Number) pair.b).floatValue();
                            maxX = Math.max(maxX, v);
                        }

                        iterator = pts.iterator();
                        if (iterator.hasNext()) {
                            Pair lastY = (Pair) iterator.next();
                            float maxY = Float.intBitsToFloat((int) (((DurationValue) lastY.a).value & 0xFFFFFFFFL)) + ((Number) lastY.b).floatValue();

                            while (iterator.hasNext()) {
                                Pair pair = (Pair) iterator.next();
                                float v = Float.intBitsToFloat((int) (((DurationValue) pair.a).value & 0xFFFFFFFFL)) + ((Number) pair.b).floatValue();
                                maxY = Math.max(maxY, v);
                            }

                            // Bounding box with a size of at least 1 x 1
                            Rect2 bounds = GeometryKt.fromPackedSize(
                                    (long) Float.floatToRawIntBits(minX) << 32 | (long) Float.floatToRawIntBits(minY) & 4294967295L,
                                    (long) Float.floatToRawIntBits(Math.max(maxX - minX, 1.0F)) << 32 | (long) Float.floatToRawIntBits(Math.max(maxY - minY, 1.0F)) & 4294967295L
                            );
                            // l and top are the box's left and top edges; point offsets and the
                            // layer size below are measured from them.
                            float l = bounds.a;
                            float top = bounds.b;
                            float width = bounds.c;
                            GroupId.INSTANCE.getClass();
                            // Each new layer gets a fresh random UUID string as its id, so two
                            // calls on the same state give layers with different ids.
                            String id = UuidFactory.randomUuid().toString();
                            ArrayList mapped = new ArrayList(CollectionsKt2.sizeOrDefault(strokeList, 10));

                            // Points as flat x, y pairs relative to the box's top-left corner
                            for (LiveActivityStroke stroke : strokeList) {
                                List<Float> flat = new ArrayList<>();

                                for (DurationValue pt : (Iterable<DurationValue>) stroke.points) {
                                    long packed = pt.value;
                                    // With a box whose left and top are 0 and 10, the point (10,
                                    // 20) is stored as 10, 10.
                                    float px = Float.intBitsToFloat((int) (packed >> 32)) - l;
                                    float py = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) - top;
                                    ListUtils.addAll(flat, ArrayUtils2.asList(new Float[]{px, py}));
                                }

                                int color = erl.j(stroke.color);
                                StrokePath path = new StrokePath(stroke.width, color, flat);
                                mapped.add(path);
                            }

                            List paths = (List) mapped;
                            // Layer size is the box's c minus its left and its d minus its top.
                            float layerW = width - l;
                            float layerH = bounds.d - top;
                            float cx = Float.intBitsToFloat((int) (bounds.center() >> 32));
                            float cy = Float.intBitsToFloat((int) (bounds.center() & 0xFFFFFFFFL));
                            // The centre is divided by the canvas width and height, and the layer
                            // width by the canvas width. For example, a 20-wide layer centred at x
                            // 50 on a 200-wide canvas gets normCX 0.25 and normW 0.1.
                            float normCX = cx / Float.intBitsToFloat((int) (size >> 32));
                            float normCY = cy / Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                            float normW = layerW / Float.intBitsToFloat((int) (size >> 32));
                            LayerItem layer = new LayerItem(id, paths, layerW, layerH, normCX, normCY, normW, 0.0F);
                            // The new layer goes at the end of the canvas items. withCanvas then
                            // records the old canvas, and the same final copy as in the empty
                            // branch follows.
                            SizeCompanion updatedDoc = s.layer;
                            return EditorState.copy$default(
                                    withCanvas(s, SizeCompanion.copy$default(updatedDoc, null, null, null, null, null, 0, 0, CollectionsKt.plus((Collection) updatedDoc.items, layer), null, null, 895)),
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, false, 61439);
                        } else {
                            com.adjust.sdk.sig.v3.a();
                            return null;
                        }
                    } else {
                        com.adjust.sdk.sig.v3.a();
                        return null;
                    }
                } else {
                    com.adjust.sdk.sig.v3.a();
                    return null;
                }
            }
        }
        else {
            // The layer path ends with this same copy, so the boolean argument is set to false
            // whether or not a layer was added.
            return EditorState.copy$default(s, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 61439);
        }
    }

    // Replaces the canvas and records the previous one in the panel's undo list or in the history.
    public static EditorState withCanvas(EditorState s, SizeCompanion canvas) {
        SizeCompanion current = s.layer;
        // An unchanged canvas returns s itself, so no undo or history entry is added.
        if (canvas.equals(current)) return s;

        PanelSession wb = s.panel;
        // With an open panel session, the old canvas is appended to the session's undo list and
        // the session's second list is set to empty.
        if (wb != null) {
            List newUndo = CollectionsKt.plus((Collection) wb.undo, current);
            return EditorState.copy$default(
                    s, null, canvas, null, null, null,
                    null, null, null, PanelSession.copy(wb, newUndo, EmptyList.INSTANCE),
                    null, null, null, null,
                    false, 64503);
        } else {
            // Without a session, the old canvas is appended to history and the list is passed
            // through x0 with 40; the fifth copy argument is set to an empty list.
            List h = CollectionsKt.x0(40, CollectionsKt.plus((Collection) s.history, current));
            return EditorState.copy$default(
                    s, null, canvas, null, h, EmptyList.INSTANCE,
                    null, null, null, null,
                    null, null, null, null,
                    false, 65431);
        }
    }

    /**
     * Needs an open panel session; without one the state is returned as is.
     */
    public static EditorState undoStroke(EditorState s) {
        PanelSession wb = s.panel;
        if (wb == null) return s;
        SizeCompanion canvas = wb.start;
        // If the layer already equals the session's start canvas, only the boolean argument is
        // passed. Otherwise the start canvas, not the current layer, is appended to history, and
        // the fifth argument is emptied.
        return s.layer.equals(canvas)
                ? EditorState.copy$default(s, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 64511)
                : EditorState.copy$default(s, null, null, null, CollectionsKt.x0(40, CollectionsKt.plus((Collection) s.history, canvas)), EmptyList.INSTANCE, null, null, null, null, null, null, null, null, false, 64415);
    }
}
