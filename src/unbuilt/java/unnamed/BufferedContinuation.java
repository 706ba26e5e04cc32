/*
 * Resumes a suspended loadRepliesSince call on owner: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label and calls loadRepliesSince again with null, 0L and this
 * object, returning whatever that call returns.
 */
package unnamed;

public final class BufferedContinuation extends ContinuationImpl {
    public GroupId buffer;
    public long offset;
    public final MultiPurposeHolder owner;
    public int label;
    public Object result;

    public BufferedContinuation(MultiPurposeHolder multiPurposeHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = multiPurposeHolder;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRepliesSince(null, 0L, this);
    }
}
