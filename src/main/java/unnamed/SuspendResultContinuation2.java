/*
 * Continuation for PushTokenManager.getToken: when resumed, it stores the result, sets the sign
 * bit of state and calls getToken again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int state;
   public final PushTokenManager manager;

   public SuspendResultContinuation2(PushTokenManager manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.manager.getToken(this);
   }
}
