/*
 * Continuation for GroupDataSyncer.deleteGroupChildren, resumed with a result and re-entering that
 * method. Its public lists, iterators, local group and record are written by no code here and hold
 * whatever deleteGroupChildren stores in them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultCollectorContinuation extends bl3 {
    public Object result;
    public int label;
    public final GroupDataSyncer outer;
    public ArrayList listA;
    public ArrayList listB;
    public LocalGroup2 localGroup;
    public Iterator iteratorA;
    public Iterator iteratorB;
    public GroupRecord record;

    public ResultCollectorContinuation(GroupDataSyncer groupDataSyncer, bl3 continuation) {
        super(continuation);
        this.outer = groupDataSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before the re-entry, and the other arguments are passed as
        // null.
        this.label |= 0x80000000;
        return this.outer.deleteGroupChildren(null, null, this);
    }
}
