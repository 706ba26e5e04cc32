/*
 * Resumes a suspended flow collection: invokeSuspend stores the value it was resumed with, sets
 * the sign bit of label, and calls collect again with this same continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation52 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow collector;

    public CollectContinuation52(Flow flow, Continuation completion) {
        super(completion);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits keep the suspension point for the
        // collect call that receives this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
