/*
 * Resumable frame for the suspending navigate on SharedHolder: invokeSuspend saves the resume
 * value, sets label's sign bit to mark a resumed call, and re-enters navigate with null arguments
 * and this frame.
 */
package unnamed;

public final class TransformContinuation extends BaseContinuation {
    public TransformState state;
    public Object result;
    public int label;
    public final SharedHolder owner;

    public TransformContinuation(SharedHolder sharedHolder, BaseContinuation continuation) {
        super(continuation);
        this.owner = sharedHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Throwable {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.navigate(null, null, null, this);
    }
}
