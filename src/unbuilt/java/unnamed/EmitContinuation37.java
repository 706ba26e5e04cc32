/*
 * Continuation frame for FlowCollector6.emit; resuming records the value, sets the labelIndex sign
 * bit and calls emit again with a null item and this frame.
 */
package unnamed;

public final class EmitContinuation37 extends ContinuationImpl {

    public Object value;
    public int labelIndex;
    public final FlowCollector6 flow;

    public EmitContinuation37(final FlowCollector6 flow, final ResumableContinuation6 resumableContinuation6) {
        this.flow = flow;
        super(resumableContinuation6);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.labelIndex |= 0x80000000;
        return flow.emit(null, this);
    }

}
