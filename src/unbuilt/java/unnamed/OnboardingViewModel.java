/*
 * Drives onboarding as one CradleRootState: a root deeplink plus a navigator stack of onboarding
 * steps. The constructor starts the stack with a single LoadingStep and builds the state flow from
 * that state, the events channel and an ActionReducer, kept in the given scope from the start. It
 * also launches collectors on the deeplink source and on the media queue. pushEntry,
 * resolveSelection and buildDefaultState return new states rather than changing fields, and
 * dispatchAction hands actions to a background OnboardingTask.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class OnboardingViewModel {
    public final CoroutineContextProvider scope;
    public final ComponentHolder repository;
    public final MediaConsumer2 settings;
    public final InboxController config;
    public final CacheFetcher preferences;
    public final EventSink events;
    public final StateHolder4 state;

    public OnboardingViewModel(CoroutineContextProvider coroutineContextProvider, StateSource stateSource, ComponentHolder componentHolder, MediaConsumer2 mediaConsumer2, InboxController inboxController, CacheFetcher cacheFetcher) {
        // getClass() throws at once if either of these is null.
        inboxController.getClass();
        cacheFetcher.getClass();
        this.scope = coroutineContextProvider;
        this.repository = componentHolder;
        this.settings = mediaConsumer2;
        this.config = inboxController;
        this.preferences = cacheFetcher;
        this.events = ChannelFactory.create(0, 7, null);
        RootDeeplink targetAction = (RootDeeplink) stateSource.getValue();
        // The initial stack holds only a LoadingStep, which pushEntry later replaces instead of
        // stacking on.
        NavigatorItem navigatorItem = new NavigatorItem(LoadingStep.INSTANCE, Transition.NONE, 2);

        CradleRootState cradleRootState = new CradleRootState(targetAction, new Messages(ColorUtils.persistentListOf(new NavigatorItem[]{navigatorItem})));
        ActionReducer reducer = new ActionReducer(this, null, (byte) 18);

        SwitchingFlow2 switchingFlow2 = new SwitchingFlow2(cradleRootState, this.events, reducer, (byte) 0);
        // Started eagerly, with cradleRootState as the initial value.
        this.state = FlowUtils.stateInScope(switchingFlow2, coroutineContextProvider, StartPolicy.EAGERLY, cradleRootState);
        OnboardingCollector deeplinkCollector = new OnboardingCollector(this, null, (byte) 1);
        // Reacts to new deeplinks from stateSource; the second collector follows the media queue.
        LaunchCoroutine.launch(coroutineContextProvider, new TransformedFlow(stateSource, deeplinkCollector, (byte) 2));
        OnboardingCollector queueCollector = new OnboardingCollector(this, null, (byte) 0);
        LaunchCoroutine.launch(coroutineContextProvider, new TransformedFlow((BaseFlow) mediaConsumer2.queue, queueCollector, (byte) 2));
    }

    /**
     * Pushes step with a slide transition, unless the item taken from the navigator is a
     * LoadingStep. In that case the stack becomes just step with no transition, and the stored
     * root deeplink is resolved against it.
     */
    public final CradleRootState pushEntry(CradleRootState cradleRootState, OnboardingStep step) {
        NavigatorItem navigatorItem = (NavigatorItem) CollectionsKt.a0(cradleRootState.navigator.items);
        boolean wasLoading = (navigatorItem != null ? (OnboardingStep) navigatorItem.screen : null) instanceof LoadingStep;
        CradleRootState updated = CradleRootState.copy(cradleRootState, null, wasLoading ? new Messages(ColorUtils.persistentListOf(new NavigatorItem[]{new NavigatorItem(step, Transition.NONE, 2)})) : cradleRootState.navigator.push(step, Transition.SLIDE), 1);
        if (wasLoading) {
            return resolveSelection(updated, updated.rootDeeplink);
        }
        return updated;
    }

    /**
     * Applies a root deeplink according to the step taken from the navigator.
     */
    public final CradleRootState resolveSelection(CradleRootState cradleRootState, RootDeeplink rootDeeplink) {
        ScreenData targetAction;
        NavigatorItem navigatorItem = (NavigatorItem) CollectionsKt.a0(cradleRootState.navigator.items);
        OnboardingStep step = navigatorItem != null ? (OnboardingStep) navigatorItem.screen : null;
        Objects.checkIndex(0, 13);
        // With no step, a loading step or a completed step, the deeplink is only stored for later.
        if (step == null || (step instanceof LoadingStep) || (step instanceof CompletedStep)) {
            return CradleRootState.copy(cradleRootState, rootDeeplink, null, 2);
        }
        // A home step absorbs the parsed deeplink into its own copy and becomes the whole stack.
        if (step instanceof HomeStep) {
            HomeStep homeStep = HomeStep.copy((HomeStep) step, null, DeeplinkUtils.parseHomeDeeplink(rootDeeplink), 1);
            return CradleRootState.copy(cradleRootState, null, new Messages(ColorUtils.persistentListOf(new NavigatorItem[]{new NavigatorItem(homeStep, Transition.NONE, 2)})), 1);
        } else if ((step instanceof ProfileStep) || (step instanceof PhotoStep) || (step instanceof ContactsStep) || (step instanceof FriendsStep) || (step instanceof NotificationsStep) || (step instanceof WidgetStep) || (step instanceof InviteStep) || (step instanceof PermissionsStep) || (step instanceof WelcomeStep)) {
            // During these onboarding steps, an action link that parses is run at once by an
            // OnboardingTask, and the deeplink is stored as well.
            if (rootDeeplink != null) {
                targetAction = DeeplinkUtils.parseActionLink(rootDeeplink);
            } else {
                targetAction = null;
            }
            if (targetAction != null) {
                OnboardingTask task = new OnboardingTask(this, targetAction, null, (byte) 1);
                CoroutineBuildersKt.launch(this.scope, null, null, task, 3);
            }
            return CradleRootState.copy(cradleRootState, rootDeeplink, null, 2);
        } else {
            // Step types outside the groups above go to throwUnsupported.
            CodecUtilsHandler.throwUnsupported();
            return null;
        }
    }

    /**
     * Picks a starting deeplink. It uses the first inbox entry with a P2P or FRIEND chat whose
     * content is not a PlaceholderContent, or, if there is none, a destination chosen from the
     * startScreen setting.
     */
    public final CradleRootState buildDefaultState(CradleRootState cradleRootState) {
        String deeplink;
        Object obj;
        Iterator it = ((Iterable) ((InboxState) ((AtomicState) this.config.state.flow).getValue()).data).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Shape3 shape3 = (Shape3) obj;
            Chat chat = shape3.chat;
            GroupType groupType = chat.type;
            if (((groupType == GroupType.P2P) || (groupType == GroupType.FRIEND)) && !(chat.contentData instanceof PlaceholderContent)) {
                break;
            }
        }
        Shape3 shape3 = (Shape3) obj;

        if (shape3 != null) {
            deeplink = DeeplinkUtils.chatUrl(shape3.chat.id, EventKind.ONBOARDING, null);
        } else {
            // Values 2 and 3 lead to the inbox URL; 1 and any other value lead to pickPhoto1Url.
            int startScreen = this.preferences.getSettings().startScreen;
            if (startScreen == 1) {
                deeplink = DeeplinkUtils.pickPhoto1Url();
            } else if (startScreen == 2) {
                deeplink = DeeplinkUtils.inboxUrl(null);
            } else if (startScreen == 3) {
                deeplink = DeeplinkUtils.inboxUrl(null);
            } else {
                deeplink = DeeplinkUtils.pickPhoto1Url();
            }
        }
        // Returns a copy carrying a RootDeeplink built from the chosen URL and
        // DefaultCharset.DEFAULT.
        return CradleRootState.copy(cradleRootState, new RootDeeplink(deeplink, Objects.requireNonNull(DefaultCharset.DEFAULT)), null, 2);
    }

    /**
     * Returns at once; the action is handled in an OnboardingTask launched in the view model's
     * scope.
     */
    public final void dispatchAction(OnboardingAction action) {
        OnboardingTask task = new OnboardingTask(this, action, null, (byte) 3);
        CoroutineBuildersKt.launch(this.scope, null, null, task, 3);
    }
}
