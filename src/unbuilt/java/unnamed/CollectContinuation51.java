/*
 * Resume record for StateHolder.collect: invokeSuspend stores the resumed value, sets label's top
 * bit, and calls collect again with itself.
 */
package unnamed;

public final class CollectContinuation51 extends ContinuationImpl {
  public int label;
  public Object result;
  public final StateHolder flow;

  public CollectContinuation51(StateHolder flow, ResumableContinuation6 completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
