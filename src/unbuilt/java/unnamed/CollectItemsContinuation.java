/*
 * Continuation for owner.collectItems: it saves the resumed result and its label, then calls
 * collectItems again with itself.
 */
package unnamed;

public final class CollectItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestHandler owner;

    public CollectItemsContinuation(RequestHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before handing this object back.
        this.label |= 0x80000000;
        return owner.collectItems(null, this);
    }
}
