/*
 * Suspension frame for PublishStep.l that keeps media and recipient across a suspension. Resuming
 * stores the result, sets label's sign bit and calls l again with this frame.
 */
package unnamed;

public final class FlowContinuation8 extends ContinuationImpl {
    public Media3 media;
    public PokeRecipient recipient;
    public Object result;
    public int label;
    public final PublishStep outer;

    public FlowContinuation8(PublishStep publishStep, ContinuationImpl arg) {
        super(arg);
        this.outer = publishStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.l(null, null, this);
    }
}
