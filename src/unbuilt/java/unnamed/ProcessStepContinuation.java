/*
 * Saves the suspended state of ComponentHolder.handleEvent. On resumption it re-enters handleEvent
 * with null arguments and itself, so execution continues where it paused.
 */
package unnamed;

public final class ProcessStepContinuation extends ContinuationImpl {
    public final ComponentHolder owner;
    public Object result;
    public int label;

    public ProcessStepContinuation(ComponentHolder componentHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = componentHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption so handleEvent reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, null, this);
    }
}
