/*
 * Suspension frame for MediaRepository.retryWithBackoff, in which request, updater and count carry
 * its locals across suspension. Resuming stores the result, sets label's sign bit and re-enters
 * retryWithBackoff with this frame.
 */
package unnamed;

public final class RetryWithBackoffContinuation extends ContinuationImpl {
    public MediaRequest request;
    public BatchUpdater updater;
    public int count;
    public Object result;
    public int label;
    public final MediaRepository outer;

    public RetryWithBackoffContinuation(MediaRepository mediaRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.retryWithBackoff(null, 0, this);
    }
}
