/*
 * Resumption state for a suspended flow collection: it keeps the resumed value and re-enters
 * collect with itself as the continuation.
 */
package unnamed;

public final class CollectContinuation25 extends BaseContinuation {
    public int label;
    public Object result;
    public final Flow3 flow;

    public CollectContinuation25(Flow3 flow, ResumableContinuation6 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so the re-entered collect can read the value it resumed with.
        this.result = obj;
        // Marks this continuation as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
