/*
 * Resumption record for a suspended LimitCollector.emit call: on resume it keeps the value in
 * result, sets the sign bit of stateBits and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation26 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final LimitCollector downstream;

    public EmitContinuation26(LimitCollector downstream, ResumableContinuation6 completion) {
        super(completion);
        this.downstream = downstream;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return downstream.emit(null, this);
    }
}
