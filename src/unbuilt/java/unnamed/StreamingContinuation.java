/*
 * A continuation for the handler's sendRecord. When it resumes, it stores the result and calls
 * sendRecord again, passing itself.
 */
package unnamed;

public final class StreamingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestHandler streamer;

    public StreamingContinuation(RequestHandler handler, ContinuationImpl completion) {
        this.streamer = handler;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering. The first argument is passed as null, so
        // sendRecord works from the state kept in this continuation.
        this.label |= 0x80000000;
        return this.streamer.sendRecord(null, this);
    }
}
