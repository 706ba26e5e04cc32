/*
 * Resume frame for recordVideoThumbnail: invokeSuspend stores the resumed value in result, sets
 * label's top bit, and calls holder.recordVideoThumbnail again with null and this frame.
 */
package unnamed;

public final class StateContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final HolderWrapper holder;

    public StateContinuation(HolderWrapper holderWrapper, ContinuationFrame continuation) {
        super(continuation);
        this.holder = holderWrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.holder.recordVideoThumbnail(null, this);
    }
}
