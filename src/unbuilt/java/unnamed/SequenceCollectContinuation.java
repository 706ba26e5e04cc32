/*
 * Resume frame for Receiver.collect: invokeSuspend saves the result, sets label's top bit and
 * calls collect on the stored sequence with itself.
 */
package unnamed;

public final class SequenceCollectContinuation extends ContinuationImpl2 {
    public SequenceCollectContinuation(Receiver $sequence, Continuation2 $completion) {
        super($completion);
        this.sequence = $sequence;
    }

    public Object result;
    public int label;
    public final Receiver sequence;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return sequence.collect(null, this);
    }
}
