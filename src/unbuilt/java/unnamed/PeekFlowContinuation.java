/*
 * Resumes a suspended Flow3.collect call: stores the resumed value, marks label's sign bit, and
 * re-enters collect with null and itself.
 */
package unnamed;

public final class PeekFlowContinuation extends ContinuationImpl {
  public final Flow3 flow;
  public Object result;
  public int label;

  public PeekFlowContinuation(Flow3 flow, ResumableContinuation6 resumableContinuation6) {
    super(resumableContinuation6);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
