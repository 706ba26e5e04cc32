/*
 * Holds one suspended reduce call's state. invokeSuspend records the result and marks the label
 * before calling reduce again with this object.
 */
package unnamed;

/**
 * Continuation for ChatReducer.reduce.
 */
public final class SuspendingRequest extends ContinuationImpl {

    public GalleryImage f$stage;

    public Object m$result;

    public int m$label;

    public final ChatReducer m$owner;

    public SuspendingRequest(final ChatReducer owner, final ContinuationImpl enclosingCoroutine) {
        super(enclosingCoroutine);
        m$owner = owner;
    }

    /** Store the resume value and call the reducer again. */
    @Override
    public final Object invokeSuspend(Object $result) {
        m$result = $result;
        // The sign bit sets the label apart from a fresh call, and the first two reduce arguments
        // are null on resume.
        m$label |= Integer.MIN_VALUE;
        return m$owner.reduce(null, null, this);
    }
}
