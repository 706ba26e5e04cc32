/*
 * Continuation frame that keeps an iterator, the last result and a state label across suspension.
 * On resume it stores the result and re-enters Awaiter.await with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends SuspendFrame {
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(SuspendCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return Awaiter.await(null, this);
    }
}
