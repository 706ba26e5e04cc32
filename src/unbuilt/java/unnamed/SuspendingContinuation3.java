/*
 * Continuation that stores the value it resumes with and sets the top bit of label. It then calls
 * owner.submitAction again, passing itself as the continuation, with null as the first argument.
 */
package unnamed;

public final class SuspendingContinuation3 extends bl3 {

    public final MultiPurposeHolder owner;

    public GroupReplyToPublish flow;
    public LocalGroupReply collector;
    public Object result;
    public int label;

    public SuspendingContinuation3(MultiPurposeHolder owner, bl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.submitAction(null, this);
    }
}
