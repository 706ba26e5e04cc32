/*
 * Continuation that re-enters emit on the flow with a null value when resumed, storing the resume
 * result first.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector6 flow;

    public EmitContinuation3(FlowCollector6 flow, Continuation2 continuation) {
        this.flow = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before the call, so emit can detect on resume.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
