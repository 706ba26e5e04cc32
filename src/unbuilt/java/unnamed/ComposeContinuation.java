/*
 * Holds the suspended state of SharedHolder.sendMessage: the resumed result, a label and saved
 * locals. On resume it sets the label's top bit and calls sendMessage again with null and false
 * arguments and this continuation.
 */
package unnamed;

public final class ComposeContinuation extends ContinuationImpl {
    public Object result;
    public final SharedHolder owner;
    public int label;
    public GroupMediaId state;
    public String text;
    public boolean flag;

    public ComposeContinuation(SharedHolder owner, ContinuationImpl continuationImpl) {
        this.owner = owner;
        super(continuationImpl);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, null, null, null, false, this);
    }
}
