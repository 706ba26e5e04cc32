/*
 * Resume frame for BufferCollector.emit: invokeSuspend stores the resumed value in result, sets
 * label's top bit, and calls emit again with null and this frame.
 */
package unnamed;

public final class EmitContinuation5 extends ContinuationFrame {
    public Object result;
    public int label;
    public final BufferCollector collector;

    public EmitContinuation5(BufferCollector bufferCollector, Continuation2 continuation) {
        super(continuation);
        this.collector = bufferCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
