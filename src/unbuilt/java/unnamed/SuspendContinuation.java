/*
 * Continuation frame that keeps the source, collector, result and state label of a suspended call
 * so it can resume where it left off.
 */
package unnamed;

public final class SuspendContinuation extends ResumableFrame {
    public Holder source;
    public EmitThrower collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption before the call re-enters with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return PagingUtils.runSuspended(null, this);
    }

    public SuspendContinuation(ResumableContinuation6 completion) {
        super(completion);
    }
}
