/*
 * Continuation for a suspending FormatHolder.process call. On resume it stores the result, sets
 * label's sign bit and calls process again with itself.
 */
package unnamed;

public final class OwnerContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public Outcome state;
    public final FormatHolder owner;

    public OwnerContinuation4(FormatHolder formatHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = formatHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
