/*
 * Holds the value a suspended TransportWorker.activateUser call resumes with, sets the top bit of
 * labelBits, and calls activateUser again with itself as the continuation.
 */
package unnamed;

public final class BuildContinuation extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public final TransportWorker this$0;

    public BuildContinuation(TransportWorker worker, SuspendContinuation completion) {
        super(completion);
        this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= 0x80000000;
        return this$0.activateUser(this);
    }
}
