/*
 * Resumption frame for a suspending call on SuspendingHandler: invokeSuspend stores the resumed
 * value, sets the label's sign bit, and calls handle again with this frame as its continuation.
 */
package unnamed;

public final class StateContinuation3 extends CoroutineFrame {
    public final SuspendingHandler owner;
    public int label;
    public Object result;

    public StateContinuation3(SuspendingHandler owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
