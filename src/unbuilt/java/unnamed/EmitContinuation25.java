/*
 * Continuation that keeps the state of a suspended FlowEmitter.emit call and enters emit again
 * when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation25 extends ContinuationImpl {

    public final FlowEmitter flow;
    public Object result;
    public int label;
    public Object value;

    public EmitContinuation25(FlowEmitter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of label before calling emit again with
        // null and this object.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
