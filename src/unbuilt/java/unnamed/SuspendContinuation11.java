/*
 * Keeps a resumed value, a label and two Holder slots for a suspended SuspendOwner.resume call;
 * invokeSuspend stores the value, sets label's sign bit and calls resume with this object.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationImpl {
  public final SuspendOwner owner;
  public int label;
  public Object result;
  public Holder first;
  public Holder second;

  public SuspendContinuation11(SuspendOwner suspendOwner, ResumableContinuation6 resumableContinuation6) {
    super(resumableContinuation6);
    owner = suspendOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.resume(this);
  }
}
