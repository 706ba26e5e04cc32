package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupCollectContinuation extends ContinuationImpl {
    public Group group;
    public GroupReply reply;
    public GroupAttachment attachment;
    public long offsetMs;
    public long timeMs;
    public Object result;
    public int label;
    public final GroupReplyCollector collector;

    public GroupCollectContinuation(GroupReplyCollector collector, ContinuationImpl completion) {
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
