/*
 * Holds the suspended state of a call to emit on the stored collector. Resuming records the
 * result, flags the label and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation9 extends ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation9(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the re-entered emit continues from
        // its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
