/*
 * Saves the suspended state of FlowStepper.step. On resumption it calls step again with itself, so
 * step continues from the saved label.
 */
package unnamed;

public final class FlowStepContinuation extends ContinuationImpl {
    public final FlowStepper owner;
    public Object result;
    public int label;

    public FlowStepContinuation(FlowStepper flowStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so step reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
