/*
 * Suspension state for StreakFinishingNotifier.resolveDisplayName: L$0 and L$1 keep the request
 * and the result across suspension. invokeSuspend stores the result, sets label's sign bit to mark
 * a resumption, and re-enters resolveDisplayName with itself.
 */
package unnamed;

public final class RequestContinuation extends ContinuationImpl {
    public DisplayNameRequest L$0;
    public DisplayNameResult L$1;
    public Object result;
    public int label;
    public final StreakFinishingNotifier this$0;

    public RequestContinuation(StreakFinishingNotifier streakFinishingNotifier, ContinuationImpl continuationImplC) {
        super(continuationImplC);
        this.this$0 = streakFinishingNotifier;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveDisplayName(null, this);
    }
}
