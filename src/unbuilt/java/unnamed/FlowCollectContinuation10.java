/*
 * Resumption frame for EventFlow2.collect: it keeps the resumed result and label and re-enters
 * collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventFlow2 this$0;

    public FlowCollectContinuation10(EventFlow2 EventFlow2, Continuation continuation) {
        super(continuation);
        this.this$0 = EventFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so collect reuses this frame instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
