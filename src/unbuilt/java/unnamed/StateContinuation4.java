/*
 * Continuation for TransportWorker.buildRoomItem: it holds a Group in L$0 and a GroupMedia in L$1.
 * invokeSuspend stores the resumed value, sets label's top bit, and re-enters buildRoomItem with
 * two nulls and itself.
 */
package unnamed;

public final class StateContinuation4 extends bl3 {
    public Group L$0;
    public GroupMedia L$1;
    public Object result;
    public int label;
    public final TransportWorker this$0;

    public StateContinuation4(TransportWorker TransportWorker, bl3 continuation) {
        this.this$0 = TransportWorker;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildRoomItem(null, null, this);
    }
}
