/*
 * Holds the suspended state of MediaSessionHelper.processRequest between resumptions.
 * invokeSuspend records the resumed value in result, sets the sign bit of label and calls
 * processRequest again with null, 0 and this object.
 */
package unnamed;

public final class ProcessContinuation6 extends bl3 {
    public SignPending pending;
    public SessionLock lock;
    public int count;
    public Object result;
    public int label;
    public final MediaSessionHelper owner;

    public ProcessContinuation6(MediaSessionHelper mediaSessionHelper, bl3 continuation) {
        super(continuation);
        this.owner = mediaSessionHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processRequest(null, 0, this);
    }
}
