/*
 * Continuation for ZipCollector.emit: invokeSuspend saves the resumed value in result, sets the
 * sign bit of label, and calls emit again with null and itself.
 */
package unnamed;

public final class SharedFlowEmitContinuation2 extends bl3 {
    public Object result;
    public int label;
    public final ZipCollector this$0;

    public SharedFlowEmitContinuation2(ZipCollector ZipCollector, zk3 continuation) {
        this.this$0 = ZipCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
