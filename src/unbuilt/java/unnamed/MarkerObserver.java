/*
 * Scans key/value pairs and sets matched once any value is the target instance itself.
 */
package unnamed;

public final class MarkerObserver implements ValueConsumer {
   public final KeyBox target;
   public boolean matched;

   public MarkerObserver(KeyBox target) {
      this.target = target;
   }

   @Override
   public final void accept(CoroutineContextKey key, Object value) {
      // Identity test; matched is never reset to false.
      if (value == this.target) {
         this.matched = true;
      }
   }
}
