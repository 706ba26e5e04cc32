/*
 * Holds the suspended state of a SuspendSourceB.resume call, keeping claims beside the result. On
 * resume it stores the result, sets label's sign bit and re-enters resume with itself.
 */
package unnamed;

public final class TaskContinuation2 extends ContinuationImpl2 {
    public final SuspendSourceB owner;
    public JwtClaims claims;
    public Object result;
    public int label;

    public TaskContinuation2(SuspendSourceB suspendSourceB, ContinuationImpl2 continuation2) {
        super(continuation2);
        this.owner = suspendSourceB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
