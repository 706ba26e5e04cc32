/*
 * Suspension frame for ZipCollector.emit that records the resumed result and re-enters emit,
 * passing itself so the call continues from this frame.
 */
package unnamed;

public final class EmitContinuation27 extends bl3 {
    public Object result;
    public int label;
    public final ZipCollector this$0;

    public EmitContinuation27(ZipCollector zipCollector, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.this$0 = zipCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without disturbing the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
