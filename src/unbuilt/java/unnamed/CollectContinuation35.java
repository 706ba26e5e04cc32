/*
 * Holds the saved state of a suspended BufferedFlow.collect call and re-enters that call when
 * resumed.
 */
package unnamed;

public final class CollectContinuation35 extends bl3 {
    public int label;
    public final BufferedFlow flow;

    public Object result;

    public CollectContinuation35(BufferedFlow bufferedFlow, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = bufferedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit makes label negative while leaving its lower bits unchanged, so
        // both facts reach collect together.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
