/*
 * Suspension frame for an emit call: it records the resumed result, sets the top bit of label, and
 * re-enters emit with itself.
 */
package unnamed;

public final class FlowEmitContinuation extends BaseContinuation {
    public Object result;
    public final EmittingCollector collector;
    public int label;

    public FlowEmitContinuation(EmittingCollector collector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
