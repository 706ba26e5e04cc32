/*
 * Suspension state for FlowTransformer.emit, holding the collector, the resumed result and a
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public FlowEmitContinuationTwo(FlowTransformer flowTransformer, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        FlowTransformer flowTransformer = this.collector;
        // The sign bit of label is set before emit is re-entered with a null value and this
        // object. The resumed value therefore reaches emit only through result.
        this.label |= Integer.MIN_VALUE;
        return flowTransformer.emit(null, this);
    }
}
