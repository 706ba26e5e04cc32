/*
 * A coroutine continuation for FlowSource.collect. When resumed, it records the result and calls
 * collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource flow;

    public FlowCollectContinuation12(FlowSource flowSource, ResumableContinuation6 resumableContinuation6) {
        this.flow = flowSource;
        super(resumableContinuation6);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumption, so collect continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
