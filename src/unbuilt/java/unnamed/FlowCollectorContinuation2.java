/*
 * Resume frame for TransportWorker.fetchRoomPreview: invokeSuspend saves the result, sets label's
 * top bit, and re-enters fetchRoomPreview with this object.
 */
package unnamed;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransportWorker worker;

    public FlowCollectorContinuation2(TransportWorker transportWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = transportWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.fetchRoomPreview(this);
    }
}
