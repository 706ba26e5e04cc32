/*
 * Resumption frame for SuspendCallOwner.a, which takes only the continuation; the resumed value
 * goes into L$0 first.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuspendCallOwner this$0;

    public SuspendCallContinuation(SuspendCallOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The label's sign bit is set before the call to mark it as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(this);
    }
}
