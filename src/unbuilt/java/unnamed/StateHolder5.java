/*
 * Builds state from friendManager.friendsFlow passed through FlowOperator2 and then FlowTransform.
 * It is held in a new scope on Defaults3's dispatcher, starting at 0 under StartPolicy.DEFAULT;
 * getClass() fails fast on a null friendManager.
 */
package unnamed;

public final class StateHolder5 {
    public final StateHolder4 state;

    public StateHolder5(FriendManager friendManager) {
        friendManager.getClass();
        CoroutineScope2 scope = ScopeFactory.create((DispatcherContext) Defaults3.instance.dispatcher);
        StateHolder stateHolder = friendManager.friendsFlow;
        FlowOperator2 flowOperator = new FlowOperator2(stateHolder, (byte) 26);
        FlowTransform transform = new FlowTransform((byte) 9, flowOperator);
        Integer initial = 0;
        this.state = FlowUtils.stateInScope(transform, scope, StartPolicy.DEFAULT, initial);
    }
}
