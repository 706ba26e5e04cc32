/*
 * Continuation that re-enters ValueProvider.collect when resumed: invokeSuspend stores the resumed
 * value in result, sets the sign bit of resultState, then calls collect with a null first argument
 * and itself.
 */
package unnamed;

public final class CollectContinuation26 extends ContinuationImpl2 {
    public Object result;
    public int resultState;
    public final ValueProvider collector;

    public CollectContinuation26(ValueProvider collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
