/*
 * Continuation frame for ScopeHolder.resume. invokeSuspend saves the resumed result, sets the top
 * bit of state and calls resume again with null and this frame; store is not written here.
 */
package unnamed;

public final class SuspendWithStateContinuation extends ContinuationBase {
  public GroupEvent2 store;
  public Object result;
  public int state;
  public final ScopeHolder owner;

  public SuspendWithStateContinuation(final ScopeHolder owner, final ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(final Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.owner.resume(null, this);
  }
}
