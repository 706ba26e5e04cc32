/*
 * Keeps the owner's uploadWithRetry state across suspensions, holding its locals in fields so it
 * can resume where it stopped.
 */
package unnamed;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public byte kind;
    public String key;
    public String tag;
    public Member2 mode;
    public int index;
    public int count;
    public final MediaSessionHelper owner;
    public int suspendFlags;

    public OwnerSuspendContinuation(MediaSessionHelper mediaSessionHelper, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.owner = mediaSessionHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so uploadWithRetry restores its state from this object
        // and ignores the null arguments.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.uploadWithRetry(null, null, this);
    }
}
