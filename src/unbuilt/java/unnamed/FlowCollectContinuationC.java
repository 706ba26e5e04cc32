/*
 * Continuation frame that resumes SourceFlow.collect by storing the incoming result and calling
 * collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final SourceFlow this$0;

    public FlowCollectContinuationC(SourceFlow SourceFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = SourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing Integer.MIN_VALUE into label flags a resumption while the lower bits keep the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
