/*
 * Holds the suspended state of ValueCollector.emit; each resume records the delivered value and
 * re-enters emit with this object.
 */
package unnamed;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object firstValue;
    public int label;
    public final ValueCollector state;

    public CollectorEmitContinuation(ValueCollector collector, ResumableContinuation continuation) {
        super(continuation);
        this.state = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.firstValue = obj;
        // Flags that the call is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        // The null first argument means emit continues only from what this continuation carries.
        return this.state.emit(null, this);
    }
}
