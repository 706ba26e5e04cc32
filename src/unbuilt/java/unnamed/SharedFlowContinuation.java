/*
 * Continuation for SharedFlowCollector.emit: it stores the resumed value, flags the label and
 * calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowContinuation extends ContinuationImpl {

    public final SharedFlowCollector collector;

    public int label;
    public Object result;

    public SharedFlowContinuation(SharedFlowCollector sharedFlowCollector, Continuation completion) {
        super(completion);
        this.collector = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the label value in the low bits stays readable.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
