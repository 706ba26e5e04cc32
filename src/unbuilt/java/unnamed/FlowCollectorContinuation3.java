/*
 * Resumes a suspended EmittingCollector.emit: it saves the result, sets label's sign bit to mark a
 * resumed call, and calls emit again with a null value.
 */
package unnamed;

public final class FlowCollectorContinuation3 extends ContinuationImpl {
    public final EmittingCollector flow;
    public Object result;
    public int label;

    public FlowCollectorContinuation3(EmittingCollector collector, ResumableContinuation6 ResumableContinuation6) {
        super(ResumableContinuation6);
        flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
