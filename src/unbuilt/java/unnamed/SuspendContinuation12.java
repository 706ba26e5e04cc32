/*
 * Holds the locals that TreeWorkerClient.fetchTreesInBatches needs across suspensions, such as the
 * collection, its iterator and the pending entry and job. On resume it stores the result and calls
 * that method again with itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendContinuation12 extends bl3 {
    public String name;
    public Collection collection;
    public Iterator iterator;
    public PendingEntry pendingEntry;
    public PendingJob pendingJob;
    public Object result;
    public int label;
    public final TreeWorkerClient client;

    public SuspendContinuation12(TreeWorkerClient client, bl3 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this call as a resumption of the running fetch.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchTreesInBatches(null, null, this);
    }
}
