/*
 * Holds the suspend state of a FlowTransformer emit call: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls emit again with a null value and this frame.
 */
package unnamed;

public final class EmitContinuation33 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer owner;

    public EmitContinuation33(FlowTransformer owner, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
