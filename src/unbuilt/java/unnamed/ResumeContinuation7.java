/*
 * Resume record for owner.g: invokeSuspend saves the resumed value, sets label's top bit, and
 * re-enters g with this continuation.
 */
package unnamed;

public final class ResumeContinuation7 extends ContinuationImpl {
  public int label;
  public Object result;
  public final Dependencies owner;

  public ResumeContinuation7(Dependencies owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.g(null, this);
  }
}
