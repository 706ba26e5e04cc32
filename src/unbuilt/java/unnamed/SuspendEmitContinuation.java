/*
 * Resume frame for EmittingCollector.emit: it stores the resumed result, sets the label's sign
 * bit, and re-enters emit with itself, so emit continues from the saved label.
 */
package unnamed;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector this$0;

    public SuspendEmitContinuation(EmittingCollector emittingCollector, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.this$0 = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
