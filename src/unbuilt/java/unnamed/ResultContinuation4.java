/*
 * Holds the suspended state of ResultOwner.processResult. On resume it stores the result, sets
 * label's sign bit to mark a resumed call, and re-enters processResult with itself.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationImpl {
    public ResultOwner savedOwner;
    public Object result;
    public int label;
    public final ResultOwner owner;

    public ResultContinuation4(ResultOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processResult(this);
    }
}
