/*
 * Holds the state of a suspended PeerStreamRegistry.sendPingStats call. On resume, invokeSuspend
 * stores the result, sets label's sign bit and calls sendPingStats again with this object.
 */
package unnamed;

public final class SendPingStatsContinuation extends ContinuationImpl {
    public ProcessedStatsReport sourceFlow;
    public ProcessedStatsReport targetFlow;
    public Object result;
    public int label;
    public final PeerStreamRegistry owner;

    public SendPingStatsContinuation(PeerStreamRegistry peerStreamRegistry, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = peerStreamRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPingStats(this);
    }
}
