package unnamed;

/**
 * Resumption frame for owner.execute. It stores the resumed result and re-enters execute with
 * itself.
 */
public final class StateContinuation6 extends ContinuationImpl {
    public final StateOwner owner;
    public int labelBits;
    public Object result;

    public StateContinuation6(StateOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended state machine
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
