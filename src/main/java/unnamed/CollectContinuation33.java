/*
 * Stores the suspended state of a Flow collect call. On resumption invokeSuspend saves the result,
 * sets the sign bit of label to mark the resume, and calls collect again with itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation33 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow $this_collect;

    public CollectContinuation33(Flow flow, Continuation completion) {
        super(completion);
        this.$this_collect = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$this_collect.collect(null, this);
    }
}
