/*
 * Continuation frame for HttpApiB.resume. invokeSuspend stores the result, sets the top bit of
 * state and calls owner.resume again with null and this frame.
 */
package unnamed;

public final class LookupContinuation extends ContinuationBase {
  public Object result;
  public int state;
  public final HttpApiB owner;

  public LookupContinuation(final HttpApiB owner, final ContinuationBase completion) {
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
