/*
 * Unpacks a MultiHolder's three values into typed fields by casting; a wrongly typed value throws
 * ClassCastException.
 */
package unnamed;

public final class ValueTriple {
   public final PrimaryPart firstValue;
   public final Integer secondValue;
   public final TertiaryPart thirdValue;

   public ValueTriple(MultiHolder holder) {
      this.firstValue = (PrimaryPart) holder.primary;
      this.secondValue = (Integer)holder.secondary;
      this.thirdValue = (TertiaryPart) holder.tertiary;
   }
}
