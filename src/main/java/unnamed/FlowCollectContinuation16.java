/*
 * Saves a suspended collect call on the ChannelFlowWrapper. On resume, invokeSuspend stores the
 * value in result, sets the sign bit of label, and calls collect again with a null collector and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelFlowWrapper flow;

    public FlowCollectContinuation16(ChannelFlowWrapper channelFlowWrapper, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = channelFlowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
