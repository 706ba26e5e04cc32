/*
 * Continuation for GroupDataSyncer.update. invokeSuspend stores the value it resumes with, sets
 * the sign bit of label, and calls update again with this object and a null argument.
 */
package unnamed;

public final class UpdateContinuation extends ContinuationImpl {
    public GroupDataSyncer L$0;
    public GroupData L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GroupDataSyncer syncer;

    public UpdateContinuation(final GroupDataSyncer syncer, final ContinuationImpl completion) {
        this.syncer = syncer;
        super(completion);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GroupDataSyncer.update(syncer, null, this);
    }
}
