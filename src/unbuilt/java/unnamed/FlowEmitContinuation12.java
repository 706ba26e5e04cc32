/*
 * Continuation for BufferCollector.emit. Each resume stores the result, sets the top bit of label,
 * and re-enters emit with a null value and this object.
 */
package unnamed;

public final class FlowEmitContinuation12 extends ContinuationBase {
    public final BufferCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation12(BufferCollector collector, ResumableContinuation6 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as resumed
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
