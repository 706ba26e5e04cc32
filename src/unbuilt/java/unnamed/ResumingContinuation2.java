/*
 * Suspension frame for CachedComponent.resume: each invokeSuspend stores the resumed value, sets
 * the sign bit of label, and calls resume on the same component with this frame.
 */
package unnamed;

public final class ResumingContinuation2 extends ContinuationImpl
{
    public Object result;
    public int label;

    public final CachedComponent component;

    public ResumingContinuation2(CachedComponent cachedComponent, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.component = cachedComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.component.resume(this);
    }
}
