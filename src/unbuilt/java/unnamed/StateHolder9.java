/*
 * Holds a state flow fed by an event channel. The constructor builds the channel, folds its events
 * into a state held in a new scope, then launches a task there. createFlow derives a per-group
 * flow from that state and catches errors from it.
 */
package unnamed;

public final class StateHolder9 {

   public final EventSink channel;
   public final StateHolder4 stateFlow;
   public final SyncRepository context;


   public StateHolder9(SyncRepository context) {
      this.context = context;
      CoroutineScope2 scope = ScopeFactory.create((CoroutineContextHolder)Defaults3.DEFAULT_OPTIONS.context);
      // The channel must exist before the switching flow below, which takes it as its event
      // source.
      channel = ChannelFactory.create(0, 7, null);
      DefaultCharset initial = DefaultCharset.INSTANCE;
      ActionReducer2 reducer = new ActionReducer2(this, null, (byte)6);
      SwitchingFlow2 switchingFlow = new SwitchingFlow2(initial, channel, reducer, (byte)0);
      stateFlow = FlowUtils.toState(switchingFlow, scope, StartPolicy.DEFAULT, initial);
      SuspendTaskRunner2 runner = new SuspendTaskRunner2(this, null, (byte)9);
      // Launched last, so channel and stateFlow are both set before the task, which receives this
      // holder, can run.
      CoroutineBuildersKt.launch(scope, null, null, runner, 3);
   }

   public final Flow2 createFlow(GroupId groupId) {
      // Each call builds a new flow chain over the same shared state; the group id goes to the
      // first stage, and the mapped flow is wrapped with an error handler.
      Flow3 filtered = new Flow3(stateFlow, groupId, (byte)8);
      EventFlow2 mapped = new EventFlow2((byte)24, filtered);
      FlowErrorHandler handler = new FlowErrorHandler(null, this, (byte)7);
      return FlowMapper3.catchErrors(mapped, handler);
   }
}
