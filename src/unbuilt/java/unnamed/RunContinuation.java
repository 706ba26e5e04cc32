/*
 * Keeps the resumed result, sets the sign bit of label so Runner.run knows it is resuming, and
 * re-enters run with this continuation.
 */
package unnamed;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Runner this$0;

    public RunContinuation(Runner runner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
