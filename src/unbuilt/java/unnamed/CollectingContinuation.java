/*
 * Continuation that stores each resumed result and calls collect on its source again, passing
 * itself as the continuation to resume.
 */
package unnamed;

public final class CollectingContinuation extends ContinuationImpl
{
   public Object result;
   public int label;
   public final FlowOperator2 source;

   public CollectingContinuation(FlowOperator2 source, ResumableContinuation6 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return source.collect(null, this);
   }

}
