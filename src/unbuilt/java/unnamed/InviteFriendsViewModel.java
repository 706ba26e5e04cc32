/*
 * Keeps the invite-friends screen state. Actions reach the events channel either through
 * sendActionInternal or from the producer in the config. EventMapperLambda maps them and
 * ActionReducer2 folds them into state, which starts from initialState. One-off effects such as a
 * share request go out on the actions channel, read as stateFlow. reduce chooses, per share-link
 * state, whether to emit the link, start loading it or just swap the pending user.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

public final class InviteFriendsViewModel {
    public final CoroutineContextProvider scope;
    public final SuspendCall reducer;
    public final MediaRepository navigator;
    public final RoomConnector context;
    public final EventSink events;
    public final StateHolder4 state;
    public final EventSink actions;
    public final ChannelFlowWrapper stateFlow;

    public InviteFriendsViewModel(
        CoroutineContextProvider jobProvider,
        InviteFriendsState initialState,
        SuspendCall inviteFriendsReducer,
        MessageReader inviteFriendsConfig,
        MediaRepository navigator,
        RoomConnector actionExecutor) {
        // getClass throws NullPointerException on a null executor before any field is set.
        actionExecutor.getClass();
        this.scope = jobProvider;
        this.reducer = inviteFriendsReducer;
        this.navigator = navigator;
        this.context = actionExecutor;
        this.events = ChannelFactory.create(0, 7, null);

        // Events are mapped before reduction, so the reducer sees mapped values rather than raw
        // actions.
        EventMapperLambda eventMapper = new EventMapperLambda(2, null, (byte) 23);
        TransformedFlow mappedEvents = new TransformedFlow(events, eventMapper);
        ActionReducer2 suspendLambda2 = new ActionReducer2(this, null, (byte) 13);
        SwitchingFlow2 createFlow = new SwitchingFlow2(
                initialState,
                mappedEvents,
                suspendLambda2,
                (byte) 0);
        this.state = FlowUtils.stateInScope(createFlow, jobProvider, SharingMode.DEFAULT, initialState);
        this.actions = ChannelFactory.create(1, 5, null);
        this.stateFlow = FlowUtils.wrapSharedFlow(actions);

        // The cast throws ClassCastException if the config's source is not a ChannelFlowProducer.
        ChannelFlowProducer producer = (ChannelFlowProducer) inviteFriendsConfig.source;
        FlowSource baseFlow = ChatComposables.wrapIfNeeded(new ProducerFlowAdapter(producer, (byte) 1));
        BufferedFlow bufferedFlow = new BufferedFlow(baseFlow, (byte) 19);
        // Each buffered item goes through sendActionInternal into the same events channel the
        // screen uses.
        TransformedFlow transformedFlow = new TransformedFlow(
                bufferedFlow,
                new MethodReferenceLambda(2, this, InviteFriendsViewModel.class, "sendActionInternal",
                        "sendActionInternal(Lapp/salo/ui/composable/account/friends/add/InviteFriendsAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, (byte) 14),
                (byte) 2);
        // The external flow is collected in the view model's scope for as long as that scope runs.
        LaunchCoroutine.launch(jobProvider, transformedFlow);
    }

    /**
     * Starts the share-link task in the background and records the user as pending in the returned
     * copy; the link is not awaited here.
     */
    public final InviteFriendsState handleInvite(final InviteFriendsState state, final ItemKey user) {
        ShareLinkTask shareLinkTask = new ShareLinkTask(this, null, (byte) 1);
        CoroutineBuildersKt.launch(this.scope, null, null, shareLinkTask, 3);
        return InviteFriendsState.copy(state, null, new ShareLinkPending(user), null, null, 13);
    }

    public final Object sendActionInternal(InviteFriendsAction action, ResumableContinuation6 continuation) {
        Object emitted = this.events.emit(action, continuation);
        // When emit suspends, the suspension marker is passed through; otherwise completion is
        // reported with Unit.
        return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
    }

    public final InviteFriendsState reduce(final InviteFriendsState state, final ItemKey event) {
        ShareLinkState shareLinkState = state.shareLinkState;
        Objects.checkIndex(0, 4);
        // With a link already loaded, the share effect goes out at once, tagged from the
        // "accountinvites_" prefix and the current epoch milliseconds, and the state is returned
        // unchanged.
        if (shareLinkState instanceof ShareLinkLoaded) {
            ShareLinkLoaded loaded = (ShareLinkLoaded) shareLinkState;
            ShareLinkEffect effect = new ShareLinkEffect(event, loaded.link, StringBuilderHelper.withPrefix(SdkDependentFactory.FACTORY.now().toEpochMillis(), "accountinvites_"));
            actions.tryEmit(effect);
            return state;
        } else if (shareLinkState instanceof ShareLinkIdle) {
            // Nothing is loaded yet, so loading starts.
            return handleInvite(state, event);
        } else if (shareLinkState instanceof ShareLinkPending) {
            // A load is already running, so the newest user replaces the earlier one and no second
            // task starts.
            return InviteFriendsState.copy(state, null, new ShareLinkPending(event), null, null, 13);
        } else {
            CodecUtilsHandler.throwUnsupported();
            return null;
        }
    }
}
