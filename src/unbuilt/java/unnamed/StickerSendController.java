/*
 * Wires the sticker-sending flows inside a coroutine scope. The constructor makes an action
 * channel, which it exposes read-only as sendActionsFlow. It also makes a result channel, which it
 * runs with args through an ActionStateReducer in a SwitchingFlow2 and turns into sendState. It
 * clears the sticker holder's query. It then collects transformed flows of the state holder's and
 * the sticker holder's state in scope, each feeding a reference to sendActionInternal. Outside the
 * PROMO section it also starts a preload. sendAction hands each event to a SendActionBlock
 * launched in scope.
 */
package unnamed;

public final class StickerSendController {
   public final CoroutineContextProvider scope;
   public final ThrottledEventForwarder sendParams;
   public final SuspendCall repository;
   public final StickerHolder stickerHolder;
   public final AppSyncTaskHandler actionSource;
   public final EventSink sendActions;
   public final ChannelFlowWrapper sendActionsFlow;
   public final EventSink sendResults;
   public final StateHolder4 sendState;

   public StickerSendController(CoroutineContextProvider scope, StickerSendArgs args, StickerStateHolder stateHolder, ThrottledEventForwarder sendParams, SuspendCall repository, ScopedLoader loader, StickerHolder stickerHolder, AppSyncTaskHandler actionSource) {
      // These getClass calls throw NullPointerException early for arguments the constructor
      // dereferences later.
      stateHolder.getClass();
      loader.getClass();
      stickerHolder.getClass();
      this.scope = scope;
      this.sendParams = sendParams;
      this.repository = repository;
      this.stickerHolder = stickerHolder;
      this.actionSource = actionSource;
      // Both channels are assigned before the flows built from them, since readOnly and
      // SwitchingFlow2 receive these fields when they are created.
      this.sendActions = ChannelFactory.create(1, 5, null);
      this.sendActionsFlow = FlowUtils.readOnly(this.sendActions);
      this.sendResults = ChannelFactory.create(0, 7, null);
      SwitchingFlow2 stateFlow = new SwitchingFlow2(args, this.sendResults, new ActionStateReducer(this, null, (byte)5), (byte)0);
      this.sendState = FlowUtils.toState(stateFlow, scope, SharingPolicy.DEFAULT, args);
      stickerHolder.setQuery("");
      StateSetter stateActions = new StateSetter(stateHolder.state, (byte)28);
      MergedFunctionReference stateHandler = new MergedFunctionReference(2, this, StickerSendController.class, "sendActionInternal", "sendActionInternal(Lapp/salo/ui/composable/stickers/send/SendStickerAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)25);
      LaunchCoroutine.collectIn(scope, new TransformedFlow(stateActions, stateHandler, (byte)2));
      StateSetter holderActions = new StateSetter(stickerHolder.state, (byte)27);
      MergedFunctionReference holderHandler = new MergedFunctionReference(2, this, StickerSendController.class, "sendActionInternal", "sendActionInternal(Lapp/salo/ui/composable/stickers/send/SendStickerAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)24);
      LaunchCoroutine.collectIn(scope, new TransformedFlow(holderActions, holderHandler, (byte)2));
      // The preload is skipped for the PROMO section; otherwise it runs in the loader's own scope
      // rather than this controller's.
      if (args.section != ResultSection.PROMO) {
         CoroutineLauncher.launch(loader.scope, null, null, new PreloadBlock(loader, null, (byte)1), 3);
      }

   }

   /**
    * Returns at once; the event is handled in a coroutine launched in scope, so the caller does
    * not wait for it.
    */
   public final void sendAction(PluginEvent event) {
      SendActionBlock block = new SendActionBlock(this, event, null, (byte)1);
      CoroutineLauncher.launch(this.scope, null, null, block, 3);
   }
}
