/*
 * Holds a flow collection's suspended state and re-enters collect on the wrapped flow when
 * resumed.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation55 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation55(Flow flow, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before collect is re-entered with a null collector and this
        // object as the continuation, which carries the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
