/*
 * Continuation frame for ItemStore.loadResult. On resumption it saves the result, sets the top bit
 * of label and calls loadResult again, passing itself.
 */
package unnamed;

// Inner continuation delegating to owner
public final class DelegatingContinuation3 extends bl3 {
    public Object result;
    public int label;
    public final ItemStore owner;

    public DelegatingContinuation3(ItemStore origin, bl3 c) {
        super(c);
        this.owner = origin;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadResult(null, this);
    }
}
