/*
 * Continuation for CollectContinuation28.execute: it carries a PendingState in Z$0 and a
 * PendingResult in L$1. On resume it saves the value, sets label's top bit, and calls execute with
 * null and itself.
 */
package unnamed;

public final class ResultContinuation3 extends bl3 {
    public PendingState Z$0;
    public PendingResult L$1;
    public Object result;
    public int label;
    public final CollectContinuation28 owner;

    public ResultContinuation3(CollectContinuation28 collectContinuation28, bl3 continuation) {
        this.owner = collectContinuation28;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
