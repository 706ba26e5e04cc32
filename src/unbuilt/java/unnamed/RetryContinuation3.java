/*
 * Holds the suspended state of handleProducerCloseCallback. On resumption it stores the result and
 * sets the sign bit of label to mark the resume, then calls that method again with null arguments
 * and this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RetryContinuation3 extends ContinuationImpl2 {

    public final RealtimeKitSfuClient client;

    public int label;

    public Object result;

    public Function2 block;

    public ProducerState state;

    public RetryContinuation3(RealtimeKitSfuClient realtimeKitSfuClient, ContinuationImpl2 continuationImpl2) {
        this.client = realtimeKitSfuClient;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.handleProducerCloseCallback(null, null, null, this);
    }
}
