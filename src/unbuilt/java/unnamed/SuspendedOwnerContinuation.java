/*
 * Resumes a suspended MediaPlaybackController.switchTo: it saves the result, sets the sign bit of
 * state and re-enters switchTo with itself, returning whatever switchTo returns.
 */
package unnamed;

public final class SuspendedOwnerContinuation extends ContinuationImpl {
    public VideoGeneratorBase extra;
    public Object result;
    public int state;
    public final MediaPlaybackController owner;

    public SuspendedOwnerContinuation(MediaPlaybackController owner, ContinuationImpl d) {
        super(d);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.switchTo(null, this);
    }
}
