/*
 * Resumption state for SharedFlowCollector.emit. invokeSuspend stores the result, sets label's
 * sign bit to mark a resume, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlowCollector owner;

    public EmitContinuation12(SharedFlowCollector sharedFlowCollector, ResumableContinuation6 completion) {
        super(completion);
        this.owner = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
