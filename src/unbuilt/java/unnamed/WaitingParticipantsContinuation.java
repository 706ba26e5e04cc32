/*
 * Suspension frame for TaggedDelegate.getWaitingParticipants: it keeps the resumed result and a
 * label, then re-enters that method with itself.
 */
package unnamed;

public final class WaitingParticipantsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final TaggedDelegate this$0;

    public WaitingParticipantsContinuation(TaggedDelegate taggedDelegate, ContinuationImpl completion) {
        this.this$0 = taggedDelegate;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The top bit of label is set on every resumption.
        this.label |= 0x80000000;
        return this.this$0.getWaitingParticipants(this);
    }
}
