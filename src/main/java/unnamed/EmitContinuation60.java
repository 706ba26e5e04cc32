/*
 * Continuation for a suspended MappingCollector.emit call. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label, and calls emit again with a null argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation60 extends ContinuationImpl {
    public final MappingCollector owner;
    public int label;
    public Object result;

    public EmitContinuation60(MappingCollector collector, Continuation cont) {
        super(cont);
        this.owner = collector;
    }

    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        outcome = this.owner.emit(null, this);
        return outcome;
    }
}
