/*
 * Saves the resumed result, sets the top bit of signal and calls processor.sendGroupRequest again
 * with this continuation, so the request resumes from its stored fields.
 */
package unnamed;

public final class ProcessContinuation7 extends ContinuationImpl {
    public String context;
    public Group key;
    public final TransportWorker processor;
    public Object result;
    public int signal;

    public ProcessContinuation7(TransportWorker processor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signal |= Integer.MIN_VALUE;
        return this.processor.sendGroupRequest(this);
    }
}
