/*
 * Holds the suspended state of CatchingFlowCollector.collect. invokeSuspend stores the resume
 * result, sets the label's sign bit and calls collect again with this object, and lastItem and
 * pending are extra slots that collect can fill.
 */
package unnamed;

import java.io.Serializable;

public final class FlowCollectorState extends ContinuationImpl {
    public final CatchingFlowCollector source;
    public Serializable lastItem;
    public FlowCollector5 pending;
    public Object result;
    public int label;

    public FlowCollectorState(CatchingFlowCollector catchingFlowCollector, ResumableContinuation6 continuation) {
        super(continuation);
        this.source = catchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
