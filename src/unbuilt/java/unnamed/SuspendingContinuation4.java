package unnamed;

/**
 * Continuation for TransportWorker.pickActiveRoom.
 */
public final class SuspendingContinuation4 extends ContinuationImpl {

    /** Last resume payload. */
    public Object m$result;

    /** State-machine label with the sign bit folded in. */
    public int m$label;

    /** Owning worker. */
    public final TransportWorker m$owner;

    /** Wrap the enclosing continuation. */
    public SuspendingContinuation4(TransportWorker owner, ContinuationImpl enclosingCoroutine) {
        super(enclosingCoroutine);
        m$owner = owner;
    }

    /** Store the resume value and call the worker again. */
    @Override
    public final Object invokeSuspend(Object $result) {
        m$result = $result;
        // Setting the sign bit marks this call as a resume, so pickActiveRoom can tell it apart
        // from a fresh call with a new continuation.
        m$label |= Integer.MIN_VALUE;
        return m$owner.pickActiveRoom(this);
    }
}
