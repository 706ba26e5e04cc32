/*
 * Continuation for SuspendTask.run. On resume it keeps the result, sets the top bit of state, and
 * calls run again with itself.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl {
    public Object result;
    public int state;

    public SuspendContinuation8(ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return SuspendTask.run((Object) null, this);
    }
}
