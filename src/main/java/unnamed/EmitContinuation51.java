/*
 * Holds the state of a suspended emit call for the collector: on resume it saves the incoming
 * result, sets the sign bit of label and calls collector.emit again with null and itself as the
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation51 extends ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation51(final FlowCollector collector, final Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
