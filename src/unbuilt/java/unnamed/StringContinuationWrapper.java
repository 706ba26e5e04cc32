/*
 * Holds the state of a suspended MediaSessionController.stopSender call, with fields for the name,
 * source and target. invokeSuspend stores the resumed result, sets label's sign bit, and calls
 * stopSender again with this object.
 */
package unnamed;

public final class StringContinuationWrapper extends bl3 {
    public String name;
    public SenderSource source;
    public SenderTarget target;
    public Object result;
    public int label;
    public final MediaSessionController owner;

    public StringContinuationWrapper(MediaSessionController mediaSessionController, bl3 completion) {
        super(completion);
        this.owner = mediaSessionController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopSender(null, this);
    }
}
