/*
 * Resume frame for ScanCollector.emit: invokeSuspend stores the resumed value, sets the sign bit
 * of state, then calls emit again with itself as continuation.
 */
package unnamed;

public final class EmitContinuation4 extends bl3 {
    public final ScanCollector flow;
    public Object result;
    public int state;

    public EmitContinuation4(ScanCollector flow, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
