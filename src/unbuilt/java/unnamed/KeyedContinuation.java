/*
 * Continuation for GiftState.handle: invokeSuspend saves the resumed result, sets the sign bit of
 * label so handle can tell it is resuming, and re-enters handle with two nulls and this object.
 */
package unnamed;

public final class KeyedContinuation extends bl3 {
    public String key;
    public HolidayTreeReward2 session;
    public int label;
    public final GiftState owner;
    public Object result;

    public KeyedContinuation(GiftState giftState, bl3 continuation) {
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
