/*
 * Holds resume state for TakeCollector.emit: invokeSuspend stores the result, sets labelBits' sign
 * bit, then calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation22 extends bl3 {
    public final TakeCollector owner2;
    public Object result;
    public int labelBits;

    public EmitContinuation22(TakeCollector cursor1, zk3 continuation) {
        super(continuation);
        this.owner2 = cursor1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner2.emit(null, this);
    }
}
