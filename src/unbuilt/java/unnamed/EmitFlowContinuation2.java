/*
 * Holds the resumed value and label for a suspended FlowEmitter2.emit call, and re-enters emit
 * when resumed.
 */
package unnamed;

public final class EmitFlowContinuation2 extends ContinuationImpl {
  public final FlowEmitter2 flow;
  public Object result;
  public int label;

  public EmitFlowContinuation2(FlowEmitter2 flowEmitter2, ResumableContinuation6 resumableContinuation6) {
    super(resumableContinuation6);
    flow = flowEmitter2;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    // The first argument is null here; emit receives this object so it can read result and label.
    return flow.emit(null, this);
  }
}
