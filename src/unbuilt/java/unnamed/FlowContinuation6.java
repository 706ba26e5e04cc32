/*
 * Resumption state for SocketClient.sendPing: invokeSuspend stores the result, sets label's top
 * bit and re-enters sendPing, which receives this object as its continuation.
 */
package unnamed;

public final class FlowContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SocketClient owner;

    public FlowContinuation6(SocketClient socketClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = socketClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.sendPing(this);
    }
}
