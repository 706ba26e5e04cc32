/*
 * Holds the suspended state of FlowBuilder2.collect: when resumed, it stores the result and calls
 * collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation21 extends ContinuationImpl {
    public final FlowBuilder2 this$0;
    public Object result;
    public int label;

    public CollectContinuation21(FlowBuilder2 flowBuilder2, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.this$0 = flowBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so collect continues from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
