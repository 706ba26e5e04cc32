/*
 * Continuation that resumes a suspended StateEmitter.emit call, storing the result and re-entering
 * emit with itself.
 */
package unnamed;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateEmitter collector;

    public StateEmitContinuation(StateEmitter stateEmitter, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.collector = stateEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption rather than a fresh emit call.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
