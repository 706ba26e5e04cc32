/*
 * Continuation for a suspended fetch on FlowSource. On resume it stores the result, sets the sign
 * bit of state and calls fetch again, passing itself so the call can pick up that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final FlowSource source;
    public Object result;
    public int state;

    public SourceContinuation(FlowSource source, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.fetch(this);
    }
}
