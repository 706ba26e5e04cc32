/*
 * Frame for resuming FlowOperator.emit. invokeSuspend saves the resumed value, flags the
 * resumption and re-enters emit with this frame and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowOperator collector;

    public EmitContinuation(FlowOperator collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that this call resumes rather than starts.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
