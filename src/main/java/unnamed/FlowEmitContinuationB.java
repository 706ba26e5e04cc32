/*
 * Resumption frame for MappingCollector.emit: it saves the result and calls emit again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public FlowEmitContinuationB(MappingCollector MappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = MappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption so emit reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
