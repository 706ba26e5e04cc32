/*
 * Continuation for a suspending call on SuspendingTarget.perform. Each resume stores the result,
 * sets the top bit of state, and calls perform again with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Function1 callback;
    public Object value;
    public final SuspendingTarget owner;
    public int state;

    public ContinuationWrapper3(SuspendingTarget target, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        // The null and zero arguments are not the caller's real inputs; perform receives this
        // continuation, which holds the saved result and state.
        return this.owner.perform((Object) null, 0.0f, (Function1) null, this);
    }
}
