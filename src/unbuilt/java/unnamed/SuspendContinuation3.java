/*
 * Holds the resume state for one suspended ApiRequester.fetchHx0 call: invokeSuspend stores the
 * result, sets label's top bit, then calls fetchHx0 again passing itself.
 */
package unnamed;

public final class SuspendContinuation3 extends bl3 {
   public Object result;
   public int label;
   public final ApiRequester requester;

   public SuspendContinuation3(ApiRequester requester, bl3 completion) {
      super(completion);
      this.requester = requester;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.requester.fetchHx0(null, this);
   }
}
