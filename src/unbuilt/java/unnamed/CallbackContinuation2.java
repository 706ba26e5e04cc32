/*
 * Suspension state for CallbackHandler.handle, holding names, a buffer, an index, flags, a name, a
 * resume state and the last result between suspensions. On resume, invokeSuspend stores the
 * result, sets the sign bit of resumeState, and calls owner.handle again with null, zero and
 * itself as the continuation.
 */
package unnamed;

public final class CallbackContinuation2 extends bl3 {
   public String[] names;
   public final CallbackHandler owner;
   public CallbackBuffer buffer;
   public int index;
   public byte flags;
   public String name;
   public int resumeState;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.handle(null, 0, this);
   }

   public CallbackContinuation2(CallbackHandler owner, bl3 completion) {
      super(completion);
      this.owner = owner;
   }
}
