/*
 * Holds a cancellation flag and an optional exception; the two shared instances, uncancelled and
 * cancelled, are created only when FutureSettings.useCauses is false and stay null otherwise.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState
{
   public static CancelState UNCANCELLED;
   public static CancelState CANCELLED;
   public final CancellationException exception;
   public final boolean cancelled;

   static {
      if (FutureSettings.useCauses) {
         UNCANCELLED = null;
         CANCELLED = null;
      } else {
         UNCANCELLED = new CancelState(false, null);
         CANCELLED = new CancelState(true, null);
      }
   }

   public CancelState(boolean cancelled, CancellationException exception) {
      this.cancelled = cancelled;
      this.exception = exception;
   }

}
