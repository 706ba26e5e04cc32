/*
 * Carries the suspend state of FlowCollector2.emit. On resume, invokeSuspend saves the result,
 * marks label with its sign bit and calls emit again with this continuation, so emit picks up from
 * its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation68 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public EmitContinuation68(final FlowCollector2 collector, final Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
