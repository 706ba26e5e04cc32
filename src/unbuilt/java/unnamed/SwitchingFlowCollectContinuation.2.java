/*
 * Continuation for SwitchingFlow.collect: resuming stores the result, sets the sign bit of
 * continuationState, and calls collect again with this object so the suspended call can continue.
 */
package unnamed;

public final class SwitchingFlowCollectContinuation
extends ContinuationImpl {
    public int continuationState;
    public final SwitchingFlow flow;
    public Object result;

    public SwitchingFlowCollectContinuation(SwitchingFlow switchingFlow, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.continuationState |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
