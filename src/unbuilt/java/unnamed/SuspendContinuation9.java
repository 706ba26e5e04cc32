/*
 * Continuation for FriendManager.applyChange: invokeSuspend records the result, sets the sign bit
 * of label and calls applyChange again with two null arguments and itself. This class never
 * assigns the state, callback, session, lock and otherSession fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation9 extends ContinuationImpl {
    public SessionStateModel state;
    public Function1 callback;
    public EventSession session;
    public SessionLock lock;
    public EventSession otherSession;
    public /* synthetic */ Object result;
    public int label;
    public final FriendManager manager;

    public SuspendContinuation9(FriendManager friendManager, Continuation2 continuation2) {
        super(continuation2);
        this.manager = friendManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.applyChange(null, null, this);
    }
}
