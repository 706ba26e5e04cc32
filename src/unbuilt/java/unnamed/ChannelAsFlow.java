/*
 * Exposes an existing channel as a flow that can be collected, fused with new buffering settings,
 * or turned back into a channel. With the default capacity of -3, every path reads the wrapped
 * channel itself. Any other capacity hands collection and production to ChannelFlowBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ChannelAsFlow extends ChannelFlowBase {
   private volatile int consumed$volatile;
   public final ChannelRef channel;

   static {
      AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");
   }

   public ChannelAsFlow(ChannelRef channel, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.channel = channel;
   }

   public ChannelAsFlow(ChannelRef channel) {
      this(channel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
   }

   /**
    * A COROUTINE_SUSPENDED result is passed through so the caller suspends too; any completed
    * result is reported as Unit.
    */
   @Override
   public final Object collect(FlowCollector5 collector, ResumableContinuation completion) {
      // -3: no buffer was requested, so the channel is read directly
      if (this.capacity == -3) {
         Object result = WorkDatabaseFactory.collectInto(collector, this.channel, false, completion);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      } else {
         Object result = super.collect(collector, completion);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
   }

   @Override
   public final String describeSource() {
      StringBuilder sb = new StringBuilder();
      sb.append("channel=").append(this.channel);
      return sb.toString();
   }

   /**
    * Wraps the collector in a ValueFlow and drains the same channel into it, passing suspension
    * through just as collect does.
    */
   @Override
   public final Object emitTo(ValueHolder5 collector, ResumableContinuation completion) {
      Object result = WorkDatabaseFactory.collectInto(new ValueFlow(collector), this.channel, false, completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Fusing keeps the same channel: the new instance shares it and takes only the new context,
    * capacity and overflow policy.
    */
   @Override
   public final ChannelFlowBase fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      return new ChannelAsFlow(this.channel, context, capacity, onBufferOverflow);
   }

   /**
    * Yields a wrapper with an empty context, capacity -3 and SUSPEND, so it reads the channel
    * directly again.
    */
   @Override
   public final BaseFlow cloneDefault() {
      return new ChannelAsFlow(this.channel);
   }

   @Override
   public final ChannelProducer produceIn(CoroutineContextProvider scope) {
      // When unbuffered, the wrapped channel itself is handed to the caller instead of going
      // through the base producer.
      if (this.capacity == -3) {
         return this.channel;
      }
      return super.produceIn(scope);
   }
}
