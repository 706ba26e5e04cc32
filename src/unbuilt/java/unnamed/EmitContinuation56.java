/*
 * Holds the suspended state of FlowTransformer.emit. On resumption it stores the result, sets the
 * sign bit of label to mark a resumed call, and re-enters emit with this continuation.
 */
package unnamed;

public final class EmitContinuation56 extends ContinuationImpl {
    public final FlowTransformer emitter;
    public int label;
    public Object result;

    public EmitContinuation56(FlowTransformer emitter, zk3 prevCoroutine) {
        super(prevCoroutine);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
