/*
 * Resumption state for MappingCollector.emit: invokeSuspend keeps the incoming result, sets the
 * top bit of label and calls emit again with a null value and itself.
 */
package unnamed;

public final class FlowCollectContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public FlowCollectContinuation8(MappingCollector flow2, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
