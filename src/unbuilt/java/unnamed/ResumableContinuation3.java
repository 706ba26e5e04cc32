/*
 * Resumes InboxController.a by storing the result, setting label's sign bit, and calling a again
 * with this continuation.
 */
package unnamed;

public final class ResumableContinuation3 extends bl3 {
   public Object result;
   public int label;
   public final InboxController controller;

   public ResumableContinuation3(InboxController controller, ResumableContinuation6 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.a(this);
   }
}
