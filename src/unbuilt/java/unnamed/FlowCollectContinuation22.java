/*
 * Keeps resume state for a suspended Collectable.collect call and, on resumption, re-enters
 * collect passing itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation22 extends bl3 {
    public int label;
    public final Collectable flow;
    public Object result;

    public FlowCollectContinuation22(Collectable flow, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label negative without touching its lower bits, then resumes collect with this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
