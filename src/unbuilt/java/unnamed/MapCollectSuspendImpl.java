/*
 * Continuation frame for a collecting emit. invokeSuspend saves the resumed value, sets the
 * label's sign bit and re-enters the collector's emit with this frame. The accumulator maps, key,
 * entry, iterator and index are never written here, only carried across suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * This class implements the suspension mechanism within a Flow collection process.
 */
public final class MapCollectSuspendImpl extends bl3 {

    public LinkedHashMap accumulator;
    public LinkedHashMap resultMap;
    public String key;
    public FlowCollector5 entry;
    public Iterator iterator;

    public Object result;
    public int label;
    public int index;

    public final FlowMapper2 collector;

    public MapCollectSuspendImpl(FlowMapper2 collector, ResumableContinuation6 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
