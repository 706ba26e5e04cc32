/*
 * A resumable frame for StateHolder.collect: resuming records the result and calls collect again
 * with itself as the continuation.
 */
package unnamed;

public final class CollectContinuation22 extends bl3 {
    public int label;
    public Object result;
    public final StateHolder flow;

    public CollectContinuation22(StateHolder stateHolder, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = stateHolder;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so collect continues from the stored label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
