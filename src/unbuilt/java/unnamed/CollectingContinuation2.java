/*
 * Continuation for a suspended collect call: on resume it stores the result, sets the sign bit of
 * label, and calls collector.collect again with itself.
 */
package unnamed;

public final class CollectingContinuation2 extends ContinuationImpl {

    public final xe collector;

    public Object result;
    public int label;

    public CollectingContinuation2(xe source, Continuation continuation) {
        super(continuation);
        collector = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
