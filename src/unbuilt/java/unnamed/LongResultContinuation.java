/*
 * Continuation for ElapsedTimeSource.awaitElapsed that stores the resumed result and re-enters
 * awaitElapsed with itself. It holds the long fields elapsedStart and elapsedEnd between
 * suspensions.
 */
package unnamed;

public final class LongResultContinuation extends ContinuationImpl {
    public long elapsedStart;
    public long elapsedEnd;
    public Object result;
    public int label;
    public final ElapsedTimeSource owner;

    public LongResultContinuation(ElapsedTimeSource elapsedTimeSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = elapsedTimeSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitElapsed(0L, this);
    }
}
