/*
 * Resumption frame for SharedFlowCollector.emit. On resume it records the result, sets the top bit
 * of label, and calls emit again with a null value and itself as the frame.
 */
package unnamed;

public final class SharedFlowContinuation extends bl3 {

    public final SharedFlowCollector collector;

    public int label;
    public Object result;

    public SharedFlowContinuation(SharedFlowCollector sharedFlowCollector, zk3 completion) {
        super(completion);
        this.collector = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
