/*
 * Coroutine frame for CacheRef.load. The four state fields keep locals across suspension, and
 * invokeSuspend stores the result and calls load again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper5 extends ContinuationImpl {
    public boolean started;
    public Object result;
    public int label;
    public final CacheRef owner;
    public PendingEntry stateOne;
    public TargetState stateTwo;
    public EventHandler2 stateThree;
    public PendingKey stateFour;

    public ContinuationWrapper5(CacheRef cacheRef, Continuation completion) {
        super(completion);
        this.owner = cacheRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so load continues from this frame
        // instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
