/*
 * Continuation for owner.measure, with fields that carry a callback, a session and a float
 * progress across suspensions. invokeSuspend stores the result, sets the top bit of labelBits and
 * re-enters measure with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedActionContinuation extends ContinuationImpl {
    public Object result;
    public Function0 onComplete;
    public TaggedLambda session;
    public int labelBits;
    public float progress;
    public final Meter owner;

    public TimedActionContinuation(Meter owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.measure(null, null, this);
    }
}
