/*
 * Resumption frame for GroupReplyCollector.collect: invokeSuspend saves the result, sets label's
 * top bit and re-calls collect with null and this frame.
 */
package unnamed;

public final class GroupCollectContinuation extends bl3 {
    /**
     * Only result and label are written in this class; the remaining fields are left for collect
     * to fill and read.
     */
    public Group group;
    public GroupReply reply;
    public GroupAttachment attachment;
    public long offsetMs;
    public long timeMs;
    public Object result;
    public int label;
    public final GroupReplyCollector collector;

    public GroupCollectContinuation(GroupReplyCollector collector, bl3 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
