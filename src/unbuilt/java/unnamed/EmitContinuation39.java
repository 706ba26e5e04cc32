/*
 * Continuation for a suspended emit call: invokeSuspend stores the resumed value, sets the top bit
 * of stateBits, and calls collector.emit again with a null value and this continuation.
 */
package unnamed;

public final class EmitContinuation39 extends SuspendContinuation {

    public Object result;
    public int stateBits;
    public final ScanCollector collector;

    public EmitContinuation39(ScanCollector collector, ResumableContinuation6 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
