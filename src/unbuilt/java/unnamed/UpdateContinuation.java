/*
 * Resume state for PublishStep.unwrapResult: invokeSuspend stores the result, sets label's top bit
 * (0x80000000) and re-enters unwrapResult with null and this object.
 */
package unnamed;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public final PublishStep step;
    public int label;

    public UpdateContinuation(PublishStep step, ContinuationImpl completion) {
        this.step = step;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.step.unwrapResult(null, this);
    }
}
