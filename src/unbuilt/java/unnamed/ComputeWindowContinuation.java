/*
 * Resumes a suspended TimedWindowCalculator.computeWindow call: invokeSuspend saves the result,
 * sets the sign bit of label, and re-enters computeWindow with null and this continuation.
 */
package unnamed;

public final class ComputeWindowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimedWindowCalculator calculator;
    public long savedLong;

    public ComputeWindowContinuation(TimedWindowCalculator calculator, ContinuationImpl continuation) {
        super(continuation);
        this.calculator = calculator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return calculator.computeWindow(null, this);
    }
}
