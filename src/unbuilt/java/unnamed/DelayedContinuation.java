/*
 * Resume state for OffsetSource.load: invokeSuspend stores the result, sets label's top bit and
 * re-enters load with 0L, false and this object.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public final OffsetSource source;
    public int label;

    public DelayedContinuation(OffsetSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(0L, false, this);
    }
}
