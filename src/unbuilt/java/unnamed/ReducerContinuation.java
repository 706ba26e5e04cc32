/*
 * Carries the paused state of ComponentHolder.buildSegments between suspensions. Its public fields
 * keep the lists, maps, iterator and values that the method needs to read back when it is
 * re-entered through invokeSuspend.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReducerContinuation extends ContinuationImpl {
    /**
     * None of these fields is read or written in this class; only buildSegments fills and reads
     * them.
     */
    public int count;
    public SegmentSource flow;
    public List items;
    public String name;
    public Object owner;
    public ArrayList pendingItems;
    public LinkedHashMap mapping;
    public Map lookup;
    public ArrayList buffer;
    public Map index;
    public Set seenKeys;
    public ArrayList resultMap;
    public Iterator iterator;
    public List collected;
    public Object result;
    public Object firstValue;
    public int delay;
    public int label;
    public final ComponentHolder state;
    public Object value;
    public Object secondValue;
    public Object thirdValue;

    public ReducerContinuation(ComponentHolder componentHolder, ContinuationImpl continuation) {
        super(continuation);
        this.state = componentHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the call is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume; buildSegments is re-entered with only this
        // continuation.
        return this.state.buildSegments(null, null, this);
    }
}
