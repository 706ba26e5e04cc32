/*
 * Holds the state of a suspended DebounceCollector.emit call; on resume it stores the result and
 * calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation57 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DebounceCollector flow;

    public EmitContinuation57(DebounceCollector flow, ResumableContinuation6 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call to emit as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
