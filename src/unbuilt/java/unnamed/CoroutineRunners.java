/*
 * Holds a chat screen's UI state as a flow folded from queued actions. Actions enter
 * pendingActions through sendAction or sendActionInternal and pass through TransformedFlow with a
 * Seed. RecordingReducer then combines them with an initial state copied from messageState, and
 * otj.f shares the result in scope as uiState. The constructor then starts collectActions, which
 * turns a selected slice of the state back into actions, and three watchers that each select part
 * of uiState and run a handler. collectActions reads uiState, so it must run after that field is
 * assigned.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineRunners {
   public final nn3 scope;
   public final ABTestManager settings;
   public final PlatformSpecific navigator;
   public final ChatLogger messageStore;
   public final Clock clock;
   public final ChatLogger chatRepository;
   public final ChatLogger userRepository;
   public final ActionDispatcher callback;
   public final idg pendingActions;
   public final idg sharedActions;
   public final i2e actionStream;
   public final k2e uiState;

   public CoroutineRunners(nn3 scope, GestureState messageState, ABTestManager settings, PlatformSpecific navigator, ChatLogger messageStore, Clock clock, ChatLogger chatRepository, ChatLogger userRepository, ActionDispatcher callback) {
      this.scope = scope;
      this.settings = settings;
      this.navigator = navigator;
      this.messageStore = messageStore;
      this.clock = clock;
      this.chatRepository = chatRepository;
      this.userRepository = userRepository;
      this.callback = callback;
      // Every action goes through pendingActions, while actionStream is built from sharedActions
      // by otj.b.
      this.pendingActions = jdg.b(0, 7, null);
      this.sharedActions = jdg.b(1, 5, null);
      this.actionStream = otj.b(this.sharedActions);
      // The pending reply is only kept while there is input text
      GestureState initialState = GestureState.copy$default(messageState, null, null, messageState.input.a.b.length() == 0 ? null : messageState.pendingReply, null, null, null, 495);
      Seed seed = new Seed(2, null, (byte)3);
      TransformedFlow actions = new TransformedFlow(this.pendingActions, seed);
      RecordingReducer reducer = new RecordingReducer(this, null, (byte)10);
      // initialState both seeds the fold and is the shared state's starting value.
      this.uiState = otj.f(new SwitchingFlow2(initialState, actions, reducer, (byte)0), scope, beg.a, initialState);
      this.collectActions();
      // Each watcher has the same shape: a StateSelectorFlow variant over uiState, passed through
      // i5k.l and y06.c with a TransformLambda, then launched in scope with its own handler.
      lx1 firstChanges = y06.c(i5k.l(new StateSelectorFlow(this.uiState, (byte)17)), new TransformLambda(3, null, (byte)6));
      LaunchLambda1 firstHandler = new LaunchLambda1(this, null, (byte)8);
      LaunchCoroutineHelper.launch(scope, new TransformedFlow(firstChanges, firstHandler, (byte)2));
      lx1 secondChanges = y06.c(i5k.l(new StateSelectorFlow(this.uiState, (byte)16)), new TransformLambda(3, null, (byte)5));
      DispatchingSuspendLambda secondHandler = new DispatchingSuspendLambda(this, null, (byte)11);
      LaunchCoroutineHelper.launch(scope, new TransformedFlow(secondChanges, secondHandler, (byte)2));
      lx1 thirdChanges = y06.c(i5k.l(new StateSelectorFlow(this.uiState, (byte)18)), new TransformLambda(3, null, (byte)7));
      SuspendTaskLambda2 thirdHandler = new SuspendTaskLambda2(this, null, (byte)3);
      LaunchCoroutineHelper.launch(scope, new TransformedFlow(thirdChanges, thirdHandler, (byte)2));
   }

   public final void collectActions() {
      lx1 replies = y06.c(i5k.l(new StateSelectorFlow(this.uiState, (byte)19)), new SuspendDispatchLambda(null, this, (byte)2));
      FlowWrapper wrapped = new FlowWrapper(replies, (byte)5);
      OperatorFlow firstOperator = new OperatorFlow(wrapped, (byte)18);
      OperatorFlow secondOperator = new OperatorFlow(firstOperator, (byte)19);
      // The name and signature strings describe sendActionInternal and must match it. Each value
      // reaching this point is emitted into pendingActions and so feeds back into uiState.
      SuspendMethodReference sendActionReference = new SuspendMethodReference(2, this, CoroutineRunners.class, "sendActionInternal", "sendActionInternal(Lapp/salo/ui/composable/chat/display/ChatAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)14);
      TransformedFlow sent = new TransformedFlow(secondOperator, sendActionReference, (byte)2);
      ObserveSuspendLambda errorHandler = new ObserveSuspendLambda(this, null, (byte)1);
      // Errors from the whole chain are routed to ObserveSuspendLambda.
      CatchingFlowCollector caught = new CatchingFlowCollector(sent, errorHandler, (byte)1);
      LaunchCoroutineHelper.launch(this.scope, caught);
   }

   public final void sendAction(ChatAction action) {
      // The action is wrapped in LaunchLambda1 and started on scope through zhl.e, so this method
      // does not suspend.
      LaunchLambda1 task = new LaunchLambda1(this, action, null, (byte)9);
      zhl.e(this.scope, null, null, task, 3);
   }

   public final Object sendActionInternal(ChatAction action, zk3 continuation) {
      Object result = this.pendingActions.emit(action, continuation);
      // If emit suspended, the suspension marker is passed up so the caller resumes later;
      // otherwise Unit signals completion.
      if (result == on3.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
