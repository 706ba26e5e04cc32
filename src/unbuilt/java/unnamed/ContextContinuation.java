/*
 * Resume frame for WidgetUpdater.update: invokeSuspend saves the result, sets the top bit of label
 * and calls update again with null arguments and itself as continuation.
 */
package unnamed;

import android.content.ContextWrapper;

import java.util.Iterator;

public final class ContextContinuation extends ContinuationImpl2 {
    public ContextContinuation(Continuation2 $completion) {
        super($completion);
    }

    public ContextWrapper context;
    public WidgetOwner owner;
    public Object result;
    public int label;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return WidgetUpdater.update(null, null, this);
    }
}
