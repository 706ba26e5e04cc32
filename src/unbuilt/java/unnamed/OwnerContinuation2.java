/*
 * Continuation for ConnectionHolder.launchTicker: invokeSuspend stores the resumed result, sets
 * the sign bit of label to mark a resumption, and calls launchTicker again with this object.
 */
package unnamed;

public final class OwnerContinuation2 extends bl3 {
    public int label;
    public final ConnectionHolder owner;
    public Object result;

    public OwnerContinuation2(ConnectionHolder connectionHolder, bl3 continuation) {
        super(continuation);
        this.owner = connectionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchTicker(this);
    }
}
