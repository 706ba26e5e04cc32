/*
 * Holds the state of a suspended CacheRef.load call across suspension, with fields for the locals
 * it keeps. invokeSuspend stores the resumed result, sets the sign bit of label, and calls load
 * again with this object as its continuation.
 */
package unnamed;

public final class ContinuationWrapper5 extends bl3 {
    public boolean started;
    public Object result;
    public int label;
    public final CacheRef owner;
    public PendingEntry stateOne;
    public TargetState stateTwo;
    public EventHandler2 stateThree;
    public PendingKey stateFour;

    public ContinuationWrapper5(CacheRef cacheRef, ResumableContinuation6 completion) {
        super(completion);
        this.owner = cacheRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
