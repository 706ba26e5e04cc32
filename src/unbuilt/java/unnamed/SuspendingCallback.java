/*
 * Resume frame for ValueResolver.resolve: it stores the resumed result, sets the sign bit of label
 * to mark the call as a resume, and re-enters resolve with null, false, false and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationImpl {
    public boolean flagged;
    public Object result;
    public final ValueResolver this$0;
    public MediaStream stream;
    public int label;
    public boolean started;

    public SuspendingCallback(ValueResolver resolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, false, false, this);
    }
}
