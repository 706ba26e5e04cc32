/*
 * Holds the suspended state of MappingCollector.emit; invokeSuspend stores the resumed value and
 * re-enters emit with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    public Object value;
    public final MappingCollector owner;
    public int label;

    public EmitContinuation13(MappingCollector owner, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks the following emit call as a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
