/*
 * Keeps the suspended state of GiftState.handle, holding key, session, label and the resumed
 * result between suspensions. invokeSuspend stores the result, sets label's sign bit and re-enters
 * handle with null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public String key;
    public HolidayTreeReward2 session;
    public int label;
    public final GiftState owner;
    public Object result;

    public KeyedContinuation(GiftState giftState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = giftState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, null, this);
    }
}
