/*
 * Holds the resume state of a suspended HttpApiClient.stream call; invokeSuspend stores the
 * result, sets label's sign bit, and calls stream again.
 */
package unnamed;

public final class StreamContinuation extends bl3 {
    public Object result;
    public int label;
    public final HttpApiClient client;

    public StreamContinuation(HttpApiClient httpApiClient, bl3 completion) {
        super(completion);
        this.client = httpApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.stream(null, 0, this);
    }
}
