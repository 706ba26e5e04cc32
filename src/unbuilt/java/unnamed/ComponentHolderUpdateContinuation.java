/*
 * Resumes a suspended ComponentHolder.dispatchUpdate call: invokeSuspend stores the resumed value
 * in result, sets the sign bit of label and calls dispatchUpdate again with this continuation.
 */
package unnamed;

public final class ComponentHolderUpdateContinuation extends ContinuationImpl {
    public boolean flag;
    public ScreenData screenData;
    public Object result;
    public int label;
    public final ComponentHolder holder;

    public ComponentHolderUpdateContinuation(ComponentHolder componentHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = componentHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return holder.dispatchUpdate(this, null, false);
    }
}
