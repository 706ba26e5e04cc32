/*
 * Resumes a suspended emit on a LimitCollector by saving the value it was resumed with and calling
 * emit again with itself.
 */
package unnamed;

public final class FlowCollectorContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LimitCollector collector;

    public FlowCollectorContinuation(LimitCollector limitCollector, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);

        this.collector = limitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to emit as a resumed one.
        this.label |= Integer.MIN_VALUE;

        return this.collector.emit(null, this);
    }
}
