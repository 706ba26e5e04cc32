/*
 * Keeps the suspended state of a collect call on owner so that call can resume.
 */
package unnamed;

public final class CollectContinuation31 extends ContinuationImpl {
   public final Collectable owner;
   public int label;
   public Object result;

   public CollectContinuation31(Collectable owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption for collect.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect((MaybeCompatFlowConsumer) null, this);
   }
}
