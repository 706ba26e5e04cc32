/*
 * Holds resume state for SharedFlowCollector.emit; each resumption saves the incoming value, sets
 * the sign bit of label and calls emit again with this continuation.
 */
package unnamed;

public final class EmitFlowContinuation extends ContinuationImpl {
  public final SharedFlowCollector flow;
  public int label;
  public Object result;

  public EmitFlowContinuation(
      SharedFlowCollector sharedFlowCollector, ResumableContinuation6 resumableContinuation6) {
    super(resumableContinuation6);
    flow = sharedFlowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
