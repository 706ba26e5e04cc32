/*
 * The continuation frame for RealtimeKitSfuClient's suspending handleProducerCloseCallback. It
 * keeps the label, the last result, the block and the producer state across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class RetryContinuation3 extends ContinuationImpl {

    public final RealtimeKitSfuClient client;

    public int label;

    public Object result;

    public Function2 block;

    public ProducerState state;

    public RetryContinuation3(RealtimeKitSfuClient realtimeKitSfuClient, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.client = realtimeKitSfuClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume. The call then re-enters with
        // null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.client.handleProducerCloseCallback(null, null, null, this);
    }
}
