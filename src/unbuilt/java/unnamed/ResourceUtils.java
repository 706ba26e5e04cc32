/*
 * Static helpers for three jobs: closing resources without losing a primary error, logging gated
 * by level under a TRuntime. tag prefix, and XOR-masking bytes through a buffer cursor.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
   /**
    * Does nothing when closeable is null. When a cause is given, the resource is closed through
    * ClassRegistry.closeResource, and any close failure is attached to cause as a suppressed
    * exception instead of replacing it. Without a cause, close failures propagate to the caller.
    */
   public static final void closeQuietly(AutoCloseable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause != null) {
               try {
                  ClassRegistry.closeResource(closeable);
                  return;
               } catch (Throwable closeError) {
                  ThrowableUtils.addSuppressed(cause, closeError);
                  return;
               }
            }

            if (closeable instanceof AutoCloseable) {
               closeable.close();
            } else if (closeable instanceof ExecutorService) {
               ExecutorService service = (ExecutorService) closeable;
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     int interrupted = 0;
                     // Keep waiting after an interrupt, but force shutdown once and restore the flag afterwards.
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException interruption) {
                           if (interrupted == 0) {
                              service.shutdownNow();
                              interrupted = 1;
                           }
                        }
                     }

                     if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else {
               if (!(closeable instanceof TypedArray)) {
                  ThrowHelper.fail();
                  return;
               }

               ((TypedArray) closeable).recycle();
            }
         }
      } catch (Throwable thrown) {
         // The Throwable is rethrown unchanged and unwrapped, whether it is checked or not.
         throw rethrow(thrown);
      }
   }

   /**
    * Level 3 is Log.DEBUG. The message is formatted only when that level is enabled for the
    * prefixed tag, so disabled logging costs no formatting.
    */
   public static void logDebug(String tag, String format, Object arg) {
      tag = "TRuntime.".concat(tag);
      if (Log.isLoggable(tag, 3)) {
         Log.d(tag, String.format(format, arg));
      }

   }

   /**
    * Level 6 is Log.ERROR, and the exception is logged together with its stack trace.
    */
   public static void logError(String tag, String message, Exception error) {
      tag = "TRuntime.".concat(tag);
      if (Log.isLoggable(tag, 6)) {
         Log.e(tag, message, error);
      }

   }

   /**
    * Level 5 is Log.WARN, and the message is formatted only when that level is enabled.
    */
   public static void logWarning(String tag, String format, Object arg) {
      tag = "TRuntime.".concat(tag);
      if (Log.isLoggable(tag, 5)) {
         Log.w(tag, String.format(format, arg));
      }

   }

   /**
    * The cast to T is erased at runtime, so any Throwable, including a checked exception, is
    * thrown as it is. The RuntimeException return type lets callers write throw rethrow(...).
    */
   private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // XORs every remaining byte reachable through the cursor with the repeating key.
   public static void xorBuffer(BufferCursor cursor, byte[] key) {
      // A null cursor or key fails here with a NullPointerException.
      cursor.getClass();
      key.getClass();
      int keyLength = key.length;
      int keyIndex = 0;
      long offset;

      do {
         byte[] data = cursor.data;
         int start = cursor.start;
         int end = cursor.end;
         if (data != null) {
            while (start < end) {
               // keyIndex carries over between segments, so the key continues where it stopped.
               // For example, a 3-byte key over segments of 5 and 2 bytes uses key positions
               // 0,1,2,0,1 and then 2,0. An empty key throws ArithmeticException at the first
               // byte.
               int wrapped = keyIndex % keyLength;
               data[start] ^= key[wrapped];
               start++;
               keyIndex = wrapped + 1;
            }
         }

         // When the cursor's offset equals the buffer size, throwIllegalState is called with no
         // more bytes instead of seeking.
         long current = cursor.offset;
         SegmentBuffer buffer = cursor.buffer;
         buffer.getClass();
         if (current == buffer.size) {
            CoroutineErrors.throwIllegalState("no more bytes");
            return;
         }

         // An offset of -1 means the cursor is not placed yet, so it seeks to 0. Otherwise it
         // moves past the segment just processed. The loop ends when seek returns -1.
         offset = cursor.offset;
      } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
   }
}
