/*
 * Saves the suspended state of ImageSegmenter.signal. On resumption it calls signal again with
 * itself so execution continues where it paused.
 */
package unnamed;

public final class SignalContinuation extends ContinuationImpl {
    public final ImageSegmenter owner;
    public Object result;
    public int label;

    public SignalContinuation(ImageSegmenter imageSegmenter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageSegmenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so signal reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signal(null, this);
    }
}
