package unnamed;

/**
 * Continuation for suspended SuspendSourceB.execute calls; each resumption stores the resumed
 * value, then re-enters execute with this object.
 */
public final class StateMachineContinuation2 extends bl3 {
    public final SuspendSourceB owner;
    public Object result;
    public TransportContextBuilder state;
    public int label;

    public StateMachineContinuation2(SuspendSourceB suspendSourceB, bl3 completion) {
        super(completion);
        this.owner = suspendSourceB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspending function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
