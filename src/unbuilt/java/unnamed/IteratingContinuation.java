/*
 * Resumption state for GroupHomeScreenWidgetUpdater.loadActiveWidgetIds. The items, iterator and
 * current fields keep a loop's place across suspensions, and invokeSuspend stores the result, sets
 * label's sign bit and re-enters that method with itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IteratingContinuation extends ContinuationImpl {
    public ArrayList items;
    public Iterator iterator;
    public Object current;
    public Object result;
    public int label;
    public final GroupHomeScreenWidgetUpdater owner;

    public IteratingContinuation(GroupHomeScreenWidgetUpdater groupHomeScreenWidgetUpdater, ContinuationImpl completion) {
        super(completion);
        this.owner = groupHomeScreenWidgetUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadActiveWidgetIds(this);
    }
}
