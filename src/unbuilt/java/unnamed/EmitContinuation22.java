/*
 * Suspension frame for TakeCollector.emit: on resume it stores the incoming result, sets the top
 * bit of labelBits, and calls owner2.emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl {
    public final TakeCollector owner2;
    public Object result;
    public int labelBits;

    public EmitContinuation22(TakeCollector cursor1, Continuation continuation) {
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
