/*
 * Resumes ResultResolver.resolve after suspension: the result is stored, the sign bit of label is
 * set, and resolve is re-entered with null arguments and this continuation. L$0 is a
 * PendingRequest slot that this class never writes.
 */
package unnamed;

public final class StepContinuation2 extends ContinuationImpl2 {

    public PendingRequest L$0;
    public int label;
    public final ResultResolver owner;
    public Object result;

    public StepContinuation2(ResultResolver owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int n;
        this.result = obj;
        n = label;
        label = n | 0x80000000;
        return owner.resolve(null, null, this);
    }
}
