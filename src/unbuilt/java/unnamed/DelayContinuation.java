/*
 * Holds the state of a suspended JsonSets.delay call. value and label survive a suspension, and
 * invokeSuspend calls delay again with null, 0.0f and this object.
 */
package unnamed;

public final class DelayContinuation extends ContinuationImpl {
    public FloatValue value;
    public Object result;
    public int label;

    public DelayContinuation(final ResumableContinuation6 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return JsonSets.delay(null, 0.0f, this);
    }
}
