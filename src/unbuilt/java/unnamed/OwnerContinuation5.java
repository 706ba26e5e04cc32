/*
 * Suspension frame for SafeExecutor.executeSafely, with a slot for a Holder, that stores the
 * resumed result and re-enters executeSafely with itself.
 */
package unnamed;

public final class OwnerContinuation5 extends bl3 {
    public Holder L$0;
    public int label;
    public Object result;

    public OwnerContinuation5(ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return SafeExecutor.executeSafely(null, null, this);
    }
}
