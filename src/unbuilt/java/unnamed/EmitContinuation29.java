/*
 * Resume frame for MultiModeCollector.emit: it stores the resumed result, sets the sign bit of
 * label to mark the call as a resume, and re-enters emit with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation29 extends ContinuationImpl {
    public final MultiModeCollector collector;
    public Object result;
    public int label;

    public EmitContinuation29(MultiModeCollector collector, Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
