/*
 * Resumption frame for SelfController.disableVideo, which takes only a continuation, so the frame
 * passes just itself back.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SelfController this$0;

    public FlowContinuation2(SelfController SelfController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = SelfController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that disableVideo is resuming with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.disableVideo(this);
    }
}
