/*
 * Resumes HttpRequestTarget.handle: it records the result, sets the high bit of label to signal a
 * resumption, and calls handle again with a null first argument and this continuation.
 */
package unnamed;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpRequestTarget this$0;

    public HandleContinuation(HttpRequestTarget httpRequestTarget, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = httpRequestTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
