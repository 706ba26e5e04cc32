/*
 * Holds the resume point of a suspended LimitCollector.emit call and re-enters emit with itself
 * when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation32 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LimitCollector this$0;

    public EmitContinuation32(LimitCollector collector, Continuation zk) {
        super(zk);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumption, so emit continues with this
        // object rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
