/*
 * Stores the state of a suspended JsonSets.delay call, including a FloatValue local. On resume,
 * invokeSuspend saves the result, sets the sign bit of label and calls delay again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public FloatValue value;
    public Object result;
    public int label;

    public DelayContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return JsonSets.delay(null, 0.0f, this);
    }
}
