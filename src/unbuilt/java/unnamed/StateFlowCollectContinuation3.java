/*
 * Continuation for BufferedFlow.collect. When resumed it stores the result, sets the top bit of
 * label, and calls collect again with a null collector and this object.
 */
package unnamed;

public final class StateFlowCollectContinuation3 extends ContinuationBase {
    public final BufferedFlow source;
    public int label;
    public Object result;

    public StateFlowCollectContinuation3(BufferedFlow source, ResumableContinuation6 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as resumed
        this.label |= 0x80000000;
        return this.source.collect(null, this);
    }
}
