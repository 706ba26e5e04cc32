/*
 * Posts Runnables to the main thread's Looper. getInstance creates the single instance lazily with
 * double-checked locking on the volatile field. post creates the Handler the same way under the
 * holder's lock on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster extends ComposeRoot {
   public static volatile MainThreadPoster instance;
   public static final Config DEFAULT_CONFIG;
   public final HandlerHolder holder;

   static {
      DEFAULT_CONFIG = new Config((byte)0);
   }

   public MainThreadPoster() {
      this.holder = new HandlerHolder();
   }

   public static MainThreadPoster getInstance() {
      if (instance != null) {
         return instance;
      }
      synchronized (MainThreadPoster.class) {
         if (instance == null) {
            instance = new MainThreadPoster();
         }
      }
      return instance;
   }

   public final void post(Runnable runnable) {
      HandlerHolder holder = this.holder;
      if (holder.handler == null) {
         Object lock = holder.lock;
         synchronized (lock) {
            if (holder.handler == null) {
               // createAsync gives a Handler whose messages are not held back by synchronization
               // barriers.
               holder.handler = Handler.createAsync(Looper.getMainLooper());
            }
         }
      }

      holder.handler.post(runnable);
   }
}
