/*
 * Saves the suspended state of ForwardingCollector.emit. On resumption it calls emit again with
 * itself, so execution continues where it paused.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public final ForwardingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.flow = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that this is a resumption, so it reuses this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
