/*
 * Holds the suspended state of a MappingCollector.emit call: result receives the resumed value,
 * and invokeSuspend sets the sign bit of stateBits before calling emit again with a null value and
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation65 extends ContinuationImpl {
    public Object result;
    public final MappingCollector collector;
    public int stateBits;

    public EmitContinuation65(MappingCollector mappingCollector, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
