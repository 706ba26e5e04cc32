/*
 * Runs a cache callback chosen by the variant byte. Variant 0 takes a String key and a
 * SqliteStatement old value and closes that statement, or fails a check instead if it is a
 * CheckedCloseable. Other variants defer to CacheBase. Any Throwable, checked ones included, is
 * rethrown unchanged.
 */
package unnamed;

public final class CloseableCheckingInvoker extends CacheBase {
   public final byte variant;

   public CloseableCheckingInvoker(byte variant, int capacity) {
      super(capacity);
      this.variant = variant;
   }

   @Override
   public final void execute(Object key, Object oldValue, Object newValue) {
      try {
         switch (this.variant) {
         case 0: {
            String name = (String) key;
            AutoCloseable statement = (SqliteStatement) oldValue;
            // Throws NullPointerException on a null key before anything is closed.
            name.getClass();
            if (!(statement instanceof CheckedCloseable)) {
               statement.close();
            } else {
               Checks.fail("Check failed.");
            }
            return;
         }
         default:
            super.execute(key, oldValue, newValue);
            return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception from close() without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
