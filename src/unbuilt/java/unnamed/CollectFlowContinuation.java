/*
 * Resumes a suspended SuspendFlow.collect call by storing the resumed value and calling collect
 * again, passing null and this object.
 */
package unnamed;

public final class CollectFlowContinuation extends ContinuationImpl {
  public final SuspendFlow flow;
  public int label;
  public Object result;

  public CollectFlowContinuation(SuspendFlow suspendFlow, ResumableContinuation6 resumableContinuation6) {
    super(resumableContinuation6);
    flow = suspendFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay
    // unchanged.
    label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
