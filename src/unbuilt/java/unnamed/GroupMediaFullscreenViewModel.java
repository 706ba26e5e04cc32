/*
 * Keeps the fullscreen group media screen state as a shared state flow that is reduced from
 * actions. Actions enter eventChannel from dispatchAction or sendActionInternal. A ScanFlow folds
 * them over a start state with a reducer, and stateInScope shares the result in scope. The
 * constructor then launches several collectors on projections of that state and on the media
 * adapter's events, and three of them feed new actions back through sendActionInternal. Outgoing
 * one-off events go to stateChannel, which is exposed as eventFlow. selectPage and
 * clearPendingError return new states and may also launch work or send an event.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;

public final class GroupMediaFullscreenViewModel {
   public final CoroutineContextProvider scope;
   public final AppSyncTaskHandler navigationHandler;
   public final ThrottledEventForwarder appNavigationHandler;
   public final SyncManager deezerPlayer;
   public final FriendsWall pager;
   public final RoomConnector repository;
   public final ResumeAction playbackController;
   public final ChannelSetupTask eventHandler;
   public final MultiTaskRunner clipboardManager;
   public final AppSyncTaskHandler navigation;
   public final MediaRepository snackbarManager;
   public final GroupStore groupStore;
   public final EventSink eventChannel;
   public final EventSink stateChannel;
   public final EventStream eventFlow;
   public final StateHolder4 stateSharedFlow;

   public GroupMediaFullscreenViewModel(CoroutineContextProvider scope, GroupMediaFullscreenState initialState, AppSyncTaskHandler navigationHandler, ThrottledEventForwarder appNavigationHandler, SyncManager deezerPlayer, FriendsWall pager, RoomConnector repository, DeezerMediaAdapter mediaAdapter, ResumeAction playbackController, ChannelSetupTask eventHandler, MultiTaskRunner clipboardManager, AppSyncTaskHandler navigation, MediaRepository snackbarManager, GroupStore groupStore) {
      // Only pager and repository are null-checked up front; the other parameters are stored as
      // given.
      pager.getClass();
      repository.getClass();
      this.scope = scope;
      this.navigationHandler = navigationHandler;
      this.appNavigationHandler = appNavigationHandler;
      this.deezerPlayer = deezerPlayer;
      this.pager = pager;
      this.repository = repository;
      this.playbackController = playbackController;
      this.eventHandler = eventHandler;
      this.clipboardManager = clipboardManager;
      this.navigation = navigation;
      this.snackbarManager = snackbarManager;
      this.groupStore = groupStore;
      // eventChannel carries incoming actions into the reducer, and stateChannel carries events
      // out, read through eventFlow.
      this.eventChannel = ChannelFactory.create(0, 7, null);
      this.stateChannel = ChannelFactory.create(1, 5, null);
      this.eventFlow = FlowUtils.wrapSharedFlow(this.stateChannel);
      // The same start state seeds both the scan and the shared flow, so collectors see it before
      // any action has been reduced.
      GroupMediaFullscreenState startState = GroupMediaFullscreenState.copy(initialState, null, null, null, null, null, false, null, false, null, 3839);
      TransformLambda transform = new TransformLambda(2, null, (byte) 18);
      // Every action from eventChannel passes through this transform step before it reaches the
      // reducer.
      OnEachFlow events = new OnEachFlow(this.eventChannel, transform);
      ViewModelLambda reducer = new ViewModelLambda(this, null, (byte) 2);
      this.stateSharedFlow = FlowUtils.stateInScope(new ScanFlow(startState, events, reducer, (byte) 0), scope, SharingStrategies.defaultStrategy, startState);
      // Each StateMapFlow byte selects a projection of the state. Here the filter and map stages
      // narrow that projection before ViewModelCollector runs on each result.
      BaseFlow stateFlow = FlowWrappers.wrapIfNeeded(new StateMapFlow(this.stateSharedFlow, (byte) 24));
      FlowFilter filtered = new FlowFilter(stateFlow, (byte) 5);
      FlowMap mapped = new FlowMap((byte) 13, filtered);
      ViewModelCollector collector = new ViewModelCollector(this, null, (byte) 2);
      FlowLaunch.launchIn(scope, new OnEachFlow(mapped, collector, (byte) 2));
      FlowCombination firstCombination = FlowMapper3.map(FlowWrappers.wrapIfNeeded(new StateMapFlow(this.stateSharedFlow, (byte) 26)), new ActionMapper(null, this, (byte) 12));
      ActionFlow firstActions = new ActionFlow(firstCombination, (byte) 14);
      // Actions derived from this projection go back through sendActionInternal, so they reach the
      // reducer the same way as external actions.
      MethodReference firstSender = new MethodReference(2, this, GroupMediaFullscreenViewModel.class, "sendActionInternal",
            "sendActionInternal(Lapp/sample/ui/composable/group/display/GroupMediaFullscreenAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0, (byte) 6);
      FlowLaunch.launchIn(scope, new OnEachFlow(firstActions, firstSender, (byte) 2));
      FlowCombination secondCombination = FlowMapper3.map(FlowWrappers.wrapIfNeeded(new StateMapFlow(this.stateSharedFlow, (byte) 25)), new ActionSelector(null, this, (byte) 2));
      ActionFlow secondActions = new ActionFlow(secondCombination, (byte) 13);
      MethodReference secondSender = new MethodReference(2, this, GroupMediaFullscreenViewModel.class, "sendActionInternal",
            "sendActionInternal(Lapp/sample/ui/composable/group/display/GroupMediaFullscreenAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0, (byte) 5);
      FlowLaunch.launchIn(scope, new OnEachFlow(secondActions, secondSender, (byte) 2));
      BaseFlow pages = FlowWrappers.wrapIfNeeded(new StateMapFlow(this.stateSharedFlow, (byte) 23));
      PageFlow pageChanges = new PageFlow(pages, this, (byte) 4);
      ActionHandler pageHandler = new ActionHandler(this, null, (byte) 1);
      FlowLaunch.launchIn(scope, new OnEachFlow(pageChanges, pageHandler, (byte) 2));
      // The adapter's events are cast to EventSource, which fails if they are another type, and
      // then mapped into actions for the same reducer path.
      EventSource adapterEvents = (EventSource) mediaAdapter.events;
      FlowMap mappedAdapterEvents = new FlowMap((byte) 14, adapterEvents);
      MethodReference thirdSender = new MethodReference(2, this, GroupMediaFullscreenViewModel.class, "sendActionInternal",
            "sendActionInternal(Lapp/sample/ui/composable/group/display/GroupMediaFullscreenAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0, (byte) 7);
      FlowLaunch.launchIn(scope, new OnEachFlow(mappedAdapterEvents, thirdSender, (byte) 2));
      // This combination and the next are handled directly by ActionHandler and ErrorHandlerLambda
      // rather than being turned into actions.
      FlowCombination thirdCombination = FlowMapper3.map(FlowWrappers.wrapIfNeeded(new StateMapFlow(this.stateSharedFlow, (byte) 22)), new PairLambda(3, null, (byte) 16));
      ActionHandler thirdHandler = new ActionHandler(this, null, (byte) 0);
      FlowLaunch.launchIn(scope, new OnEachFlow(thirdCombination, thirdHandler, (byte) 2));
      FlowCombination fourthCombination = FlowMapper3.map(FlowWrappers.wrapIfNeeded(new StateMapFlow(this.stateSharedFlow, (byte) 21)), new PairLambda(3, null, (byte) 15));
      ErrorHandlerLambda errorHandler = new ErrorHandlerLambda(this, null, (byte) 12);
      FlowLaunch.launchIn(scope, new OnEachFlow(fourthCombination, errorHandler, (byte) 2));
   }

   public final GroupMediaFullscreenState clearPendingError(GroupMediaFullscreenState state) {
      // AsFixedRefreshRate is sent only when no popUp is set. trySend does not suspend, and its
      // result is ignored. Either way a copied state is returned.
      if (state.popUp == null) {
         this.stateChannel.trySend(AsFixedRefreshRate.INSTANCE);
      }

      return GroupMediaFullscreenState.copy(state, null, null, null, null, null, false, null, false, null, 2047);
   }

   public final GroupMediaFullscreenState selectPage(GroupMediaFullscreenState state, int page) {
      // The requested page is clamped against the last index of mediaToDisplay. With five items
      // the last index is 4, so page 7 clamps to 4, differs from the request, and takes the
      // clearPendingError path.
      int clamped = MathUtils.clamp(page, CollectionUtils2.getLastIndex((Collection) state.mediaToDisplay));
      if (page != clamped) {
         return this.clearPendingError(state);
      } else if (clamped == state.selected.index) {
         return state;
      } else {
         // Otherwise SelectPageLambda is launched in scope, and the returned copy carries a fresh
         // Caption built right away.
         SelectPageLambda selectLambda = new SelectPageLambda(state, this, clamped, null);
         CoroutineLauncher.launch(this.scope, null, null, selectLambda, 3);
         return GroupMediaFullscreenState.copy(state, null, null, null, new Caption(null, 0L, 7), null, false, null, false, null, 4079);
      }
   }

   public final void dispatchAction(GroupMediaFullscreenAction action) {
      // The action is null-checked, then wrapped with this view model in ScopedActionLambda and
      // launched in scope, so dispatchAction returns without waiting.
      action.getClass();
      ScopedActionLambda actionLambda = new ScopedActionLambda(this, action, null, (byte) 24);
      CoroutineLauncher.launch(this.scope, null, null, actionLambda, 3);
   }

   public final Object sendActionInternal(GroupMediaFullscreenAction action, ResumableContinuation6 continuation) {
      Object emitted = this.eventChannel.emit(action, continuation);
      // When emit suspends, its marker is passed back unchanged so the caller suspends too;
      // otherwise the result is Unit.
      return emitted == CoroutineMarker.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
   }
}
