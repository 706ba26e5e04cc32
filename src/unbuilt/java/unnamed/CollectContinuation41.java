/*
 * Resumption state for Collectable.collect: invokeSuspend records the result, sets label's top bit
 * and calls collect again with itself as the continuation and null for the collector.
 */
package unnamed;

public final class CollectContinuation41 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Collectable flow;

    public CollectContinuation41(Collectable collectable, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = collectable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
