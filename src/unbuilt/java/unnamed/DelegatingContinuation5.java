/*
 * Holds one suspended call into SuspendBlock.invoke: on resume it stores the result, sets the sign
 * bit of label, and re-enters invoke passing itself.
 */
package unnamed;

public final class DelegatingContinuation5 extends ContinuationImpl {
    public Object result;
    public final SuspendBlock owner;
    public int label;

    public DelegatingContinuation5(SuspendBlock suspendBlock, ResumableContinuation continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
