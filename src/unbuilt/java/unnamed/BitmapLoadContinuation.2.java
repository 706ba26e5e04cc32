/*
 * Keeps the suspended state of BitmapLoader.load between resumptions. On resume it stores the
 * result, sets the top bit of label and calls load again, passing itself.
 */
package unnamed;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public ContinuationState state;
    public Object result;
    public int label;
    public final BitmapLoader outer;

    public BitmapLoadContinuation(BitmapLoader loader, ContinuationImpl completion) {
        super(completion);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(this);
    }
}
