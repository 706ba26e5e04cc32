/*
 * Continuation for RemoteFetcher.fetch. On resume it stores the value in result, marks label and
 * calls fetch again with itself, which continues the suspended call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
   public int label;
   public Object result;
   public final RemoteFetcher owner;

   public SuspendCallback(RemoteFetcher fetcher, ContinuationImpl continuation) {
      super(continuation);
      this.owner = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
