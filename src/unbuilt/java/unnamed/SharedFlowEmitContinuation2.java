/*
 * Resumption frame for ZipCollector.emit that saves the result and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ZipCollector this$0;

    public SharedFlowEmitContinuation2(ZipCollector ZipCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = ZipCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells a resumed call apart from a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
