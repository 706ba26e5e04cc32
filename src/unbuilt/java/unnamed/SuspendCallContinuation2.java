/*
 * Resumes a suspended CacheEntry.load on receiver. invokeSuspend saves the result, sets the sign
 * bit of label and calls load again with null arguments and this continuation.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ContinuationImpl2 {
  public final CacheEntry receiver;

  public CacheEntry owner;

  public Object result;

  public int label;

  public SuspendCallContinuation2(CacheEntry receiver, ContinuationImpl2 owner) {
    super(owner);
    this.receiver = receiver;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return CacheEntry.load(this.receiver, null, null, this);
  }
}
