/*
 * Holds the suspended state of a BoundsResolver.resolve call. invokeSuspend stores the resumed
 * result and calls resolve again with null arguments and this continuation, so resolve continues
 * from the saved label.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsContinuation extends ContinuationImpl {
    public BoundsRequest request;
    public Rect bounds;
    public int index;
    public Object result;
    public int label;
    public final BoundsResolver resolver;

    public BoundsContinuation(BoundsResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so resolve reuses it instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(null, null, null, this);
    }
}
