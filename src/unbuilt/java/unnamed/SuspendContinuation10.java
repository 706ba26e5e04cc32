/*
 * Continuation for ImageRenderHandler.renderImage. On resume it stores the result and calls
 * renderImage again with itself, so the suspended call continues from the state kept in this
 * object.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationBase {
    public Object result;
    public int label;
    public final ImageRenderHandler owner;

    public SuspendContinuation10(ImageRenderHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspend function
        label |= 0x80000000;
        return owner.renderImage(null, this);
    }
}
