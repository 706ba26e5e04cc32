/*
 * Saves PreviewBitmapLoader.loadPreview's state across suspension. Resuming stores the result,
 * sets the label's sign bit, and calls loadPreview again with null and this continuation.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreviewBitmapLoader owner;

    public RetryContinuation(final PreviewBitmapLoader owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPreview(null, this);
    }
}
