/*
 * Resumes RecapNotificationBuilder.build: invokeSuspend saves the resumed value, sets the sign bit
 * of label and calls build again with null arguments and this continuation.
 */
package unnamed;

public final class DispatchContinuation extends bl3 {
    public final RecapNotificationBuilder owner;
    public UserInfo stateHolder;
    public Object result;
    public int label;

    public DispatchContinuation(RecapNotificationBuilder recapNotificationBuilder, bl3 continuationImpl) {
        super(continuationImpl);
        this.owner = recapNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.build(null, null, this);
    }
}
