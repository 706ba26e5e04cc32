/*
 * Resume frame for Flows2.trackDrag: invokeSuspend saves the result, sets label's top bit and
 * re-enters trackDrag with null and zero arguments and itself as continuation, with fields for
 * scopes, callback, tracker, velocity, timestamp, orientation and offsets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollContinuation extends ContinuationImpl2 {
    public ScrollContinuation(Continuation2 $completion) {
        super($completion);
    }

    public CoroutineScope4 first;
    public CoroutineScope4 second;
    public Function1 callback;
    public SwipeTracker state;
    public long velocity;
    public long timestamp;
    public Orientation2 orientation;
    public long offsetA;
    public long offsetB;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Flows2.trackDrag(null, 0L, null, this);
    }
}
