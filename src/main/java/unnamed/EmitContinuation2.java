/*
 * Continuation for a suspending FlowCollector.emit call: it keeps the resumed result, marks its
 * label, and calls emit again with itself so that call can pick up where it stopped.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitContinuation2(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit tells the re-entered emit that it is being resumed with this same
      // object, so it reuses it instead of wrapping a new one.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
