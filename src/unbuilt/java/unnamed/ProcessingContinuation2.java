/*
 * Continuation that keeps handleProducerClosed's locals across suspension. When resumed, it
 * records the result and calls back into the owning client's handleProducerClosed, passing itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProcessingContinuation2 extends bl3 {
   public Function0 block;
   public int index;
   public ProducerState producerState;
   public ProducerOptions producerOptions;
   public MediaTransport transport;
   public Function2 onResult;
   public CallScope scope;
   public StateLock lock;
   public int counter;
   public final RealtimeKitSfuClient owner;
   public Object result;

   public ProcessingContinuation2(RealtimeKitSfuClient owner, bl3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of index, the Kotlin coroutine convention that flags a resumed call,
      // before re-entering with null arguments.
      this.index |= Integer.MIN_VALUE;
      return this.owner.handleProducerClosed(null, null, null, this);
   }
}
