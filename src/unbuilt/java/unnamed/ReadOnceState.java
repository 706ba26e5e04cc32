/*
 * Holds the suspended state of StickerStateHolder.getCurrentState. invokeSuspend stores the resume
 * result, marks the label as a resumption and calls getCurrentState again with this object.
 */
package unnamed;

public final class ReadOnceState extends ContinuationImpl {
    public final StickerStateHolder source;
    public Object result;
    public int label;

    public ReadOnceState(StickerStateHolder stickerStateHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = stickerStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.getCurrentState(this);
    }
}
