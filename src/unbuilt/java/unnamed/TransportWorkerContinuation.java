/*
 * Continuation for a suspended TransportWorker.process call: on resume it saves the result, sets
 * the label's sign bit and calls process again with itself.
 */
package unnamed;

public final class TransportWorkerContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final TransportWorker processor;

    public TransportWorkerContinuation(TransportWorker processor, ContinuationImpl2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null argument and this object, which carries the stored result and label, re-enter
        // process.
        return processor.process(null, this);
    }
}
