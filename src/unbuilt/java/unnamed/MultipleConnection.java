/*
 * Marker whose instances are all equal, with a fixed hash of 125 and fixed text.
 */
package unnamed;

public final class MultipleConnection implements ConnectionMarker {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other instanceof MultipleConnection;
   }

   @Override
   public final int hashCode() {
      return 125;
   }

   @Override
   public final String toString() {
      return "MultipleConnection(numOfReaders=4, numOfWriters=1)";
   }
}
