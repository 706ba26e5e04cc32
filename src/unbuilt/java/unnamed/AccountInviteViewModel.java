/*
 * Turns user actions into invitation screen state and one-off effects. Actions enter eventChannel
 * through emitEvent or sendEvent and pass through EventMapper. SwitchingFlow2 then combines them
 * with initialState and an ActionReducer2 bound to this view model, and stateIn publishes the
 * result as uiState within scope. DismissEffect and Share6 effects go into effectChannel, which is
 * exposed as effects. The constructor also launches collection of a flow built from the share
 * request path, and the other methods compute a next state from an old one, keeping share screens
 * on the messages stack and tracking loading.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AccountInviteViewModel {
    public final CoroutineScope scope;

    public final AppSyncTaskHandler repository;

    public final SuspendCall session;

    public final MediaRepository navigator;

    public final RoomConnector stateFlow;

    public final MediaRepository config;

    public final CacheFetcher resourceManager;

    public final EventSink eventChannel;

    public final StateHolder4 uiState;

    public final EventSink effectChannel;

    public final EffectFlow effects;

    public AccountInviteViewModel(CoroutineScope coroutineScope, OnboardingInvitationState initialState, AppSyncTaskHandler accountsRepository, SuspendCall renderer, ProtoReader shareRequestHandler, MediaRepository messageListener, RoomConnector sessionManager, MediaRepository networkChecker, CacheFetcher resourceManager) {
        this.scope = coroutineScope;
        this.repository = accountsRepository;
        this.session = renderer;
        this.navigator = messageListener;
        this.stateFlow = sessionManager;
        this.config = networkChecker;
        this.resourceManager = resourceManager;
        // eventChannel must be assigned before the uiState pipeline below reads it. Effects use a
        // separate channel, so they never pass through the reducer.
        this.eventChannel = ChannelFactory.create(0, 7, null);
        EventMapper mapper = new EventMapper(2, null, (byte) 27);
        FlowTransform mergedShares = new FlowTransform(this.eventChannel, mapper);
        ActionReducer2 handler = new ActionReducer2(this, null, (byte) 23);
        // initialState is passed both as the seed of SwitchingFlow2 and as the starting value for
        // stateIn.
        this.uiState = FlowUtils.stateIn(new SwitchingFlow2(initialState, mergedShares, handler, (byte) 0), coroutineScope, StartPolicy.DEFAULT, initialState);
        this.effectChannel = ChannelFactory.create(1, 5, null);
        this.effects = FlowUtils.asShared(this.effectChannel);
        // Only the path of shareRequestHandler is used. The flow built from it is collected
        // through S3UploadCoroutine, launched in scope.
        Share8 path = (Share8) shareRequestHandler.path;
        FlowSource pathFlow = ChatComposables.wrapIfNeeded(new PathFlow(path, (byte) 3));
        S3UploadCoroutine collector = new S3UploadCoroutine(this, null, (byte) 19);
        LaunchCoroutine.launchIn(coroutineScope, new FlowTransform(pathFlow, collector, (byte) 2));
    }

    /**
     * Pushes friendShareType onto the messages stack with a SLIDE transition. If the entry taken
     * from messages.entries already holds that type, the very same state object is returned, so
     * repeated calls do not stack duplicates. With no entry, activeItem is null and the type is
     * pushed.
     */
    public static OnboardingInvitationState withShareType(OnboardingInvitationState onboardingInvitationState, ShareType friendShareType) {
        NavigatorItem activeItem = (NavigatorItem) CollectionsKt.a0(onboardingInvitationState.messages.entries);
        if ((activeItem != null ? (ShareType) activeItem.item : null) == friendShareType) {
            return onboardingInvitationState;
        }
        return OnboardingInvitationState.copy$default(onboardingInvitationState, onboardingInvitationState.messages.push(friendShareType, Transition.SLIDE), null, null, null, null, null, 253);
    }

    /**
     * Default variant of showLoadingState with no contact and an empty metadata map; it still
     * launches ShareLinkCoroutine.
     */
    public static OnboardingInvitationState showLoadingState$default(AccountInviteViewModel viewModel, OnboardingInvitationState onboardingInvitationState) {
        EmptyMap2 metadata = EmptyMap2.INSTANCE;
        return viewModel.showLoadingState(onboardingInvitationState, null, metadata);
    }

    /**
     * Non-suspending way to dispatch: it launches a ResumableTask for the action in scope, so
     * callers outside a coroutine can send actions.
     */
    public final void emitEvent(final Action action) {
        final CoroutineScope scope = this.scope;
        final ResumableTask continuation = new ResumableTask(this, action, null, (byte) 1);
        CoroutineLauncher.launch$default(scope, null, null, continuation, 3);
    }

    /**
     * Suspending dispatch into eventChannel. It returns the COROUTINE_SUSPENDED marker when emit
     * suspends, so the caller suspends too, and Unit otherwise.
     */
    public final Object sendEvent(Action action, RestrictedContinuation continuation) {
        final Object emit = this.eventChannel.emit(action, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    /**
     * Picks the share step that follows shareType, or null when there is none. A step is chosen
     * only when both mutualConnectionsFetchState and sharedVisibilities are ErrorDetails. Ordinal
     * 0 goes to SUGGESTED_MIXED when the sharedVisibilities data is not empty. Ordinal 0 with
     * empty data, and ordinal 1, go to EXTRA_SHARE unless extraShareCount is 0 or
     * shareWithChatGptClicked is set. Example: ordinal 0, empty data, extraShareCount 3 and not
     * clicked gives EXTRA_SHARE.
     */
    public final ShareType resolveShare(OnboardingInvitationState onboardingInvitationState, ShareType shareType) {
        final PublishResult mutualConnectionsFetchState = onboardingInvitationState.mutualConnectionsFetchState;
        final boolean shareWithChatGptClicked = onboardingInvitationState.shareWithChatGptClicked;
        final PublishResult sharedVisibilities = onboardingInvitationState.sharedVisibilities;
        if (mutualConnectionsFetchState instanceof ErrorDetails && sharedVisibilities instanceof ErrorDetails) {
            switch (shareType.ordinal()) {
                case 0:
                    if (!((Collection) ((ErrorDetails) sharedVisibilities).data).isEmpty()) {
                        return ShareType.SUGGESTED_MIXED;
                    }
                    if (this.resourceManager.getConfig().extraShareCount == 0 || shareWithChatGptClicked) {
                        return null;
                    }
                    return ShareType.EXTRA_SHARE;
                case 1:
                    return (this.resourceManager.getConfig().extraShareCount == 0 || shareWithChatGptClicked)
                            ? null
                            : ShareType.EXTRA_SHARE;
                default:
                    // Any other ordinal is treated as an unmatched branch.
                    WhenErrors.noBranchMatched();
                    return null;
            }
        }
        return null;
    }

    /**
     * Advances the share flow from the entry taken from messages.entries, defaulting to
     * ShareType.DEFAULT when there is none. A null next step ends the flow: DismissEffect is
     * emitted and the state is returned unchanged. When the next step differs, the current entry
     * is popped before the new one is pushed, so the stack replaces its entry rather than growing.
     * When the next step matches the entry already on top, withShareType returns the state as is.
     */
    public final OnboardingInvitationState applyShareSelection(final OnboardingInvitationState onboardingInvitationState) {
        final PublishResult mutualConnectionsFetchState = onboardingInvitationState.mutualConnectionsFetchState;
        final Messages shareMessages = onboardingInvitationState.messages;
        if (mutualConnectionsFetchState instanceof ErrorDetails && onboardingInvitationState.sharedVisibilities instanceof ErrorDetails) {
            final NavigatorItem activeItem = (NavigatorItem) CollectionsKt.a0(shareMessages.entries);
            ShareType currentShare;
            if (activeItem == null || (currentShare = (ShareType) activeItem.item) == null) {
                currentShare = ShareType.DEFAULT;
            }
            final ShareType option = this.resolveShare(onboardingInvitationState, currentShare);
            if (option == null) {
                this.effectChannel.tryEmit(DismissEffect.INSTANCE);
                return onboardingInvitationState;
            }
            final OnboardingInvitationState updatedState = option != currentShare ? OnboardingInvitationState.copy$default(onboardingInvitationState, shareMessages.pop(), null, null, null, null, null, 253) : onboardingInvitationState;
            return withShareType(updatedState, option);
        }
        return onboardingInvitationState;
    }

    /**
     * ShareLinkCoroutine is launched on every call, before the copy holding a LoadingState with
     * contact and metadata is returned.
     */
    public final OnboardingInvitationState showLoadingState(final OnboardingInvitationState onboardingInvitationState, final ItemKey contact, final Map metadata) {
        CoroutineLauncher.launch$default(this.scope, null, null, new ShareLinkCoroutine(this, null, (byte) 1), 3);
        return OnboardingInvitationState.copy$default(onboardingInvitationState, null, new LoadingState(contact, metadata), null, null, null, null, 251);
    }

    /**
     * Routes by the kind of loadableState. With ParamsHolder, a Share6 effect is emitted before
     * the copied state is returned; it carries the shareTarget, contact, metadata and an id built
     * from the instance id and the accountinvites_ prefix. With IdleLoadState, loading starts
     * through showLoadingState. With LoadingState, only contact and metadata are replaced, so no
     * second ShareLinkCoroutine is launched.
     */
    public final OnboardingInvitationState handleAction(final OnboardingInvitationState oldState, final ItemKey contact, final Map metadata) {
        final ChipComposables loadableState = oldState.loadableState;
        Objects.checkIndex(0, 4);
        if (loadableState instanceof ParamsHolder) {
            final Share6 effect = new Share6(((ParamsHolder) loadableState).shareTarget, contact, metadata, TextUtils2.withPrefix(CacheEntries.Companion.getInstance().getId(), "accountinvites_"));
            this.effectChannel.tryEmit(effect);
            return OnboardingInvitationState.copy$default(oldState, null, null, null, null, null, null, 127);
        } else if (loadableState instanceof IdleLoadState) {
            return this.showLoadingState(oldState, contact, metadata);
        } else if (loadableState instanceof LoadingState) {
            return OnboardingInvitationState.copy$default(oldState, null, new LoadingState(contact, metadata), null, null, null, null, 251);
        } else {
            WhenErrors.noBranchMatched();
            return null;
        }
    }
}
