/*
 * Suspension state for RecapNotificationBuilder.build: result takes the resume value, label the
 * resume point, and stateHolder a UserInfo kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public final RecapNotificationBuilder owner;
    public UserInfo stateHolder;
    public Object result;
    public int label;

    public DispatchContinuation(RecapNotificationBuilder recapNotificationBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = recapNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters build with null arguments and this object, so
        // the call resumes from the saved state.
        return this.owner.build(null, null, this);
    }
}
