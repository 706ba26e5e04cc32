/*
 * Records the resumed value, sets the sign bit of labelBits, and calls owner.collect again with
 * null and itself.
 */
package unnamed;

final public class CollectContinuation12 extends ContinuationImpl2 {

  public final am2 owner;
  public int labelBits;
  public Object result;

  public CollectContinuation12(am2 owner, Continuation2 zk) {
    super(zk);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
