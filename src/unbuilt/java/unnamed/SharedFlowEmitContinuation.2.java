/*
 * Continuation object for TakeCollector.emit: when resumed, invokeSuspend stores the resumed value
 * in result, sets the sign bit of label and calls emit again with itself, so emit can continue
 * from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public final TakeCollector collector;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(TakeCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspending function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
