/*
 * Holds the suspended state of DebounceCollector.emit and, when the coroutine resumes, re-enters
 * emit with itself.
 */
package unnamed;

public final class EmitContinuation43
extends ContinuationImpl {
    public Object result;
    public int label;
    public final DebounceCollector collector;

    public EmitContinuation43(DebounceCollector collector, ResumableContinuation6 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption for emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
