/*
 * Resumption frame for MultiModeCollector.emit. On invokeSuspend it saves the incoming result,
 * marks label with its top bit and re-enters emit, passing itself as the continuation so emit can
 * restore its progress.
 */
package unnamed;

public final class FlowCollectContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiModeCollector this$0;

    public FlowCollectContinuation23(MultiModeCollector multiModeCollector, ResumableContinuation6 resumableContinuation62) {
        super(resumableContinuation62);
        this.this$0 = multiModeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
