/*
 * Carries collectStream's suspended state for StreamOwner in J$0, L$0 and L$1; invokeSuspend
 * stores the resumed result, sets label's sign bit, then calls collectStream again with 0L, null
 * and this continuation.
 */
package unnamed;

public final class StreamContinuation2 extends ContinuationImpl {
    public long J$0;
    public StreamParams L$0;
    public StreamHandle L$1;
    public Object result;
    public int label;
    public final StreamOwner this$0;

    public StreamContinuation2(StreamOwner streamOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = streamOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectStream(0L, null, this);
    }
}
