/*
 * Suspension frame for SharedFlowCollector.emit: on resume it stores the value in result, sets the
 * sign bit of label, and calls emit again on the same collector with a null value and itself.
 */
package unnamed;

public final class EmitContinuation59 extends ContinuationImpl
{
    public Object result;
    public int label;

    public final SharedFlowCollector collector;

    public EmitContinuation59(SharedFlowCollector sharedFlowCollector, ResumableContinuation6 resumableContinuation) {
        super(resumableContinuation);
        this.collector = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
