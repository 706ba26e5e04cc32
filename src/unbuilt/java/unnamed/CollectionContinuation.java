/*
 * Holds the state of a suspended controller.update call. The name, keys, items, iterator, current,
 * shape and groupType fields keep values across a suspension, and invokeSuspend re-enters update
 * with null arguments and this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CollectionContinuation extends ContinuationImpl {
    public String name;
    public Set keys;
    public ArrayList items;
    public Iterator iterator;
    public Object current;
    public Shape3 shape;
    public GroupType groupType;
    public Object result;
    public int label;
    public final InboxController controller;

    public CollectionContinuation(final InboxController controller, final ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set with OR, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.controller.update(null, null, null, this);
    }
}
