/*
 * Continuation for a suspending call on an OwnerHolder: on resume it saves the result, sets the
 * sign bit of state, and re-enters owner.resume with itself.
 */
package unnamed;

public final class SingleArgContinuation extends ContinuationBase {
  public ValueStream flow;
  public Object result;
  public int state;
  public final OwnerHolder owner;

  public SingleArgContinuation(final OwnerHolder owner, final ResumableContinuation6 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(final Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.owner.resume(this);
  }
}
