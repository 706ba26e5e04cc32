/*
 * A continuation for the poller's collectFlow. When it resumes, it stores the incoming result and
 * calls collectFlow again, passing itself.
 */
package unnamed;

public final class PollingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelegatingHolder poller;

    public PollingContinuation(DelegatingHolder holder, ContinuationImpl completion) {
        this.poller = holder;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering. The first argument is passed as null, and
        // collectFlow works from the state kept in this object.
        this.label |= 0x80000000;
        return this.poller.collectFlow(null, this);
    }
}
