/*
 * Continuation for a suspending collect on a FlowSource: on resume it saves the result, sets the
 * sign bit of state, and re-enters collect, passing itself.
 */
package unnamed;

public final class CollectContinuation13 extends ContinuationBase {
  public Object result;
  public int state;
  public final FlowSource flow;

  public CollectContinuation13(final FlowSource flow, final ResumableContinuation6 completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public Object invokeSuspend(final Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
