/*
 * Resume frame for SfuSignaling.createWebRtcTransport. L$0 holds a jt3 kept across suspension, so
 * the resumed result goes into L$1, label's sign bit is set, and the call is re-entered.
 */
package unnamed;

public final class ExtractContinuation extends bl3 {
    public jt3 L$0;
    public Object L$1;
    public int label;
    public final SfuSignaling this$0;

    public ExtractContinuation(SfuSignaling sfuSignaling, bl3 continuation) {
        super(continuation);
        this.this$0 = sfuSignaling;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createWebRtcTransport(null, this);
    }
}
