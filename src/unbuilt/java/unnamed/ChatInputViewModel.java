/*
 * Keeps the avatar-picking state in an atomic state holder seeded with SetAvatarState.DEFAULT, and
 * exposes it through a wrapped state view next to a separate event channel wrapped as a shared
 * flow. The constructor starts collecting the room connector's flow in scope, so that collection
 * runs for as long as the scope does. Picking an avatar commits a new color and color list to the
 * state and only then launches background work for the draft. Submitting either does nothing,
 * launches a task or offers a ChatInputEvent, depending on the state read at that moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ChatInputViewModel {
    public final ScopeConstants scope;
    public final MediaRepository configRepository;
    public final RequestHandler analyticsTracker;
    public final RoomConnector midCallRepository;
    public final MediaSessionHelper midCallAnalyticsRecorder;
    public final MediaRepository midCallNotificationTranslator;
    public final AtomicState mutableState;
    public final StateHolder4 state;
    public final EventSink events;
    public final ChannelFlowWrapper eventsFlow;

    public ChatInputViewModel(ScopeConstants scope, MediaRepository configRepository, RequestHandler analyticsTracker, RoomConnector midCallRepository, MediaSessionHelper midCallAnalyticsRecorder, MediaRepository midCallNotificationTranslator) {
        this.scope = scope;
        this.configRepository = configRepository;
        this.analyticsTracker = analyticsTracker;
        this.midCallRepository = midCallRepository;
        this.midCallAnalyticsRecorder = midCallAnalyticsRecorder;
        this.midCallNotificationTranslator = midCallNotificationTranslator;
        mutableState = StateFlowFactory.create(SetAvatarState.DEFAULT);
        state = FlowUtils.wrapStateFlow(mutableState);
        events = ChannelFactory.create(1, 5, null);
        eventsFlow = FlowUtils.wrapSharedFlow(events);
        ChannelFlowWrapper repositoryFlow = midCallRepository.scope;
        ChannelFlowProducer producer = new ChannelFlowProducer(repositoryFlow, (byte) 25);
        LaunchCoroutine.launch(scope, new Collectable(producer, this, (byte) 19));
    }

    public final void selectAvatar(String draft, PickSource pickSource) {
        // The color is drawn once, before the retry loop, so a failed compareAndSet retries with
        // the same color instead of drawing a new one.
        Color2 color = (Color2) CollectionsKt.m0(AvatarColors.COLORS, RandomSelector.DEFAULT);
        long colorValue = color.value;
        AtomicState stateRef;
        Object current;
        SetAvatarState currentState;
        ArrayList colors;
        EmptyState loadState;
        // Optimistic update: read the current state, build its replacement, and retry if another
        // writer changed the state in between; the color list is rebuilt on every try.
        do {
            stateRef = this.mutableState;
            Object value;
            current = value = stateRef.getValue();
            currentState = (SetAvatarState) value;
            // The picked color goes first, followed by every other visible color.
            Collection picked = (Collection) CollectionHelpers.wrapSingle(color);
            Iterable visibleColors = (Iterable) VisibleColorList.VISIBLE_COLORS;
            ArrayList others = new ArrayList<>();
            for (Object candidate : visibleColors) {
                // Colors are compared by their packed value, so a visible color equal to the
                // picked one is dropped and the picked color never appears twice in the list.
                if (!ColorValues.areEqual(((Color2) candidate).value, colorValue)) {
                    others.add(candidate);
                }
            }
            colors = CollectionsKt.k0(picked, others);
            loadState = EmptyState.INSTANCE;
        } while (!stateRef.compareAndSet(current, SetAvatarState.copy$default(currentState, draft, pickSource, null, true, false, color, colors, loadState, null, null, 772)));
        WorkDispatcher dispatcher = (WorkDispatcher) Defaults3.DEFAULT_OPTIONS.dispatcher;
        // The task is launched only after the commit succeeds, so work for the draft starts after
        // the new selection is already in state.
        TaskStateMachine task = new TaskStateMachine(this, draft, null, (byte) 11);
        CoroutineBuilders8.launch$default(this.scope, dispatcher, null, task, 2);
    }

    public final void submit() {
        StateHolder4 state = this.state;
        // While publishState is a LocalStatus, submit returns at once and launches nothing.
        if (((SetAvatarState) ((AtomicState) state.flow).getValue()).publishState instanceof LocalStatus) {
            return;
        }
        // With a picked source, work goes to a coroutine in scope; without one, only a
        // ChatInputEvent is offered to the events channel.
        if (((SetAvatarState) ((AtomicState) state.flow).getValue()).source != null) {
            DispatchLambda task = new DispatchLambda(this, null, (byte) 21);
            CoroutineBuilders8.launch$default(this.scope, null, null, task, 3);
            return;
        }
        this.events.offer(ChatInputEvent.INSTANCE);
    }
}
