/*
 * Holds the resume state for MappingCollector.emit: invokeSuspend stores the incoming result, sets
 * the sign bit of label while keeping its lower bits, and calls emit again with this object.
 */
package unnamed;

public final class CollectorContinuation extends bl3 {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public CollectorContinuation(MappingCollector mappingCollector, zk3 completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
