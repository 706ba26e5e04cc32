/*
 * Continuation for ScopeRunner.merge. On each resume it stores the incoming value, sets the top
 * bit of label, and calls merge again with null arguments and this object so the suspended call
 * can carry on.
 */
package unnamed;

public final class ChannelMergeContinuation extends ContinuationBase {
    public final ScopeRunner owner;
    public ChannelItem lastItem;
    public SuspendLambdaBase lastFlow;
    public int label;
    public Object value;

    public ChannelMergeContinuation(ScopeRunner owner, ResumableContinuation6 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // marks this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.merge(null, null, this);
    }
}
