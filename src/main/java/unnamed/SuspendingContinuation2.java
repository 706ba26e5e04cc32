/*
 * Resumption state for GroupClient.deleteGroup: invokeSuspend saves the resumed result, sets the
 * top bit of label, and calls deleteGroup again with zero and null arguments plus itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final GroupClient owner;

    public SuspendingContinuation2(GroupClient groupClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = groupClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteGroup(0, 0, null, null, null, this);
    }
}
