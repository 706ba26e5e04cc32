/*
 * Keeps the pending result and label while yu5.collect is suspended. Each resume stores the new
 * value, sets label's sign bit, and hands itself back to flow.collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final yu5 flow;

    public StateFlowCollectContinuation(yu5 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
