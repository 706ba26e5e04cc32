/*
 * Resumption step for a suspended FlowBuilder2.collect call: it stores the resumed result, marks
 * the label, and calls collect again with itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation7 extends bl3 {

  public Object result;
  public int label;
  public final FlowBuilder2 flow;

  public FlowCollectContinuation7(FlowBuilder2 flow, ResumableContinuation6 completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label before re-entering collect. The lower bits keep whatever collect
    // stored there.
    this.label |= 0x80000000;
    return flow.collect(null, this);
  }
}
