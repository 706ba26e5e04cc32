/*
 * Resume state for the suspending StateSetter.collect. On resume it saves the result, sets label's
 * sign bit, and re-enters collect with null and itself.
 */
package unnamed;

public final class CollectContinuation47 extends bl3
{
    public Object result;
    public int label;
    public final StateSetter owner;

    public CollectContinuation47(StateSetter stateSetter, zk3 completion) {
        super(completion);
        this.owner = stateSetter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
