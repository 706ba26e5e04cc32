/*
 * Resume state for ChannelSetupTask.resolveLink, with a LinkRequest field: invokeSuspend stores
 * the result, sets label's top bit and re-enters resolveLink with null and this object.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public LinkRequest link;
    public int label;
    public final ChannelSetupTask task;

    public ProcessContinuation(ChannelSetupTask task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.resolveLink(null, this);
    }
}
