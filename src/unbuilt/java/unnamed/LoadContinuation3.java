/*
 * Resumption state for TransportWorker.dispatchRoomInvites: the iterator, current item and sink
 * fields keep its loop position between suspensions, and invokeSuspend stores the result, flags
 * label and re-enters dispatchRoomInvites.
 */
package unnamed;

import java.util.Iterator;

public final class LoadContinuation3 extends ContinuationImpl {
    public int label;
    public GroupMedia item;
    public Iterator iterator;
    public Object result;
    public Group sink;
    public final TransportWorker owner;

    public LoadContinuation3(TransportWorker transportWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = transportWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.dispatchRoomInvites(this);
    }
}
