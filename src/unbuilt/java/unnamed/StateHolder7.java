/*
 * Holds an editor's state as a flow kept in the given scope: events on eventFlow are folded by a
 * reducer into state, starting from the initial state. The constructor wires everything and
 * launches its coroutines at once, so the scope must be active when it runs. A second channel,
 * signalFlow, is debounced by 300 ms, mapped and collected in its own pipeline. dispatch hands
 * each event to a launched coroutine, and the two static helpers read or rewrite an EditorState
 * without touching the holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StateHolder7 {
    public final CoroutineContextProvider scope;
    public final RoomConnector repository;
    public final RemoteSink config;
    public final AppSyncTaskHandler settings;
    public final MultiTaskRunner navigator;
    public final EventSink eventFlow;
    public final EventSink signalFlow;
    public final StateHolder4 state;

    public StateHolder7(CoroutineContextProvider scope, EditorState initialState, RoomConnector repository, RemoteSink config, AppSyncTaskHandler settings, MultiTaskRunner navigator) {
        this.scope = scope;
        this.repository = repository;
        this.config = config;
        this.settings = settings;
        this.navigator = navigator;
        eventFlow = ChannelFactory.create(0, 7, null);
        // With DROP_OLDEST a send never waits: when the buffer is full, the oldest pending signal
        // is discarded.
        signalFlow = ChannelFactory.create(1, 1, OverflowPolicy.DROP_OLDEST);
        // A null initial state falls back to DEFAULT, which then serves as both the flow's seed
        // and the state's first value.
        if (initialState == null) {
            initialState = EditorState.DEFAULT;
        }
        ActionReducer2 reducer = new ActionReducer2(this, null, (byte) 19);
        state = FlowUtils.stateInScope(new SwitchingFlow2(initialState, eventFlow, reducer, (byte) 0), scope, SharingPolicy.DEFAULT, initialState);
        FileUtil.launch$default(scope, null, null, new DispatchLambda(this, null, (byte) 1), 3);
        FileUtil.launch$default(scope, null, null, new SuspendWorker(this, null, (byte) 22), 3);
        // A signal moves on only after 300 ms with no newer one, so a burst of sends yields only
        // its last value.
        FlowSource debounced = WorkLauncher.buffer(FlowOperators.debounce(signalFlow, 300L), -1);
        MappedFlow mapped = FlowMapper3.map(new BufferedFlow(debounced, (byte) 22), new S3UploadCoroutine(this, null, (byte) 11));
        FlowWrapper wrapper = new FlowWrapper(mapped, (byte) 17);
        CoroutineTask3 collector = new CoroutineTask3(this, null, (byte) 9);
        LaunchCoroutine.start(scope, new TransformedFlow(wrapper, collector, (byte) 2));
    }

    /**
     * Only items whose key is an Interest with a non-null interest produce a title, taken from
     * Ac3Util.makeKey; all other items are skipped.
     */
    public static Set collectTitles(EditorState editorState) {
        Iterable items = (Iterable) editorState.items;
        ArrayList titles = new ArrayList<>();
        for (Item item : (Iterable<Item>) items) {
            SubscriptionKey key = item.key;
            boolean isInterest = key instanceof Interest;
            String title = null;
            Interest interest;
            if (isInterest) {
                interest = (Interest) key;
            } else {
                interest = null;
            }
            if (interest != null) {
                GeneralInterest generalInterest = interest.interest;
                if (generalInterest != null) {
                    title = Ac3Util.makeKey(generalInterest);
                }
            }
            if (title != null) {
                titles.add(title);
            }
        }
        return CollectionsKt.H0(titles);
    }

    public static EditorState transformCurrent(EditorState editorState, Function1 transform) {
        EditorContent editorContent = editorState.content;
        ListEditorContent listContent;
        if (editorContent instanceof ListEditorContent) {
            listContent = (ListEditorContent) editorContent;
        } else {
            listContent = null;
        }
        // Returns the same state object unchanged when the content is not a list editor.
        if (listContent == null) {
            return editorState;
        }
        ListEditorState updated = (ListEditorState) transform.invoke(listContent.listState);
        // Mask 27 (binary 11011) keeps parameters 0, 1, 3 and 4 at their current values, so only
        // parameter 2, the content, is replaced; the nulls passed for the first two are ignored.
        return EditorState.copy$default(editorState, null, null, new ListEditorContent(updated), 27);
    }

    public final void dispatch(EditorEvent editorEvent) {
        // Returns without waiting, because the event is handled in a coroutine launched on scope.
        CoroutineTask3 task = new CoroutineTask3(this, editorEvent, null, (byte) 11);
        FileUtil.launch$default(scope, null, null, task, 3);
    }
}
