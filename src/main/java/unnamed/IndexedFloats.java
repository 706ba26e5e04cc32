/*
 * Pairs an int index with a float array, which is stored as given and not copied.
 */
package unnamed;

public final class IndexedFloats {
   public final int index;
   public final float[] values;

   public IndexedFloats(int index, float[] values) {
      this.index = index;
      this.values = values;
   }
}
