/*
 * Resumption point for CursorRepository.queryCursorAsync: it saves the resumed result, sets the
 * top bit of label, and calls the query again with null arguments and itself to continue.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CursorRepository owner;

    public StateMachineContinuation(CursorRepository owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.queryCursorAsync(null, null, null, null, null, this);
    }
}
