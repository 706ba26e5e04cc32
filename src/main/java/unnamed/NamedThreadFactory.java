/*
 * Creates threads with numbered names in one of two modes, chosen by the constructor that ran. The
 * no-argument form makes plain threads and counts them with its own int counter starting at 0. The
 * AtomicLong form builds threads through the default executor factory, wraps each runnable in
 * RunnableWrapper with tag 0, and numbers them from the counter passed in.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
   public final byte variant;
   public final Number counter;

   /**
    * The counter is stored as given, and each thread created takes its next value, so the first
    * name ends in whatever the counter held at that moment.
    */
   public NamedThreadFactory(AtomicLong counter) {
      this.variant = 1;
      this.counter = counter;
   }

   public NamedThreadFactory() {
      this.variant = 0;
      this.counter = new AtomicInteger(0);
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      byte variant = this.variant;
      Number counter = this.counter;
      // The variant picks both the cast applied to counter and the naming scheme, so the counter
      // type always matches the constructor that set it.
      switch (variant) {
         case 0: {
            Thread thread = new Thread(runnable);
            thread.setName("arch_disk_io_" + ((AtomicInteger) counter).getAndIncrement());
            return thread;
         }
         default: {
            Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper((byte) 0, runnable));
            thread.setName("awaitEvenIfOnMainThread task continuation executor"
               + ((AtomicLong) counter).getAndIncrement());
            return thread;
         }
      }
   }
}
