/*
 * Holds the suspended state of HttpFetcher.fetchInfo. On resume it stores the result, sets the
 * sign bit of label to mark a re-entry, and calls fetchInfo again with itself.
 */
package unnamed;

public final class StateContinuation5 extends ContinuationImpl {
    public final HttpFetcher fetcher;
    public int label;
    public Object result;

    public StateContinuation5(final HttpFetcher httpFetcher, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fetcher = httpFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchInfo(null, this);
    }
}
