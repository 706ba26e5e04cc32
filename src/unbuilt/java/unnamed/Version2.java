/*
 * Three-part version, major, minor and patch, with ordering, equality and hashing over all three.
 * compareTo applies three selector functions in turn, while equals compares the fields directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Version2 implements Comparable {
   public final int major;
   public final int minor;
   public final int patch;

   public Version2(int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   @Override
   public final int compareTo(Object other) {
      Version2 that = (Version2)other;
      // Throws NullPointerException on a null argument before any comparison.
      that.getClass();
      Function1[] selectors = new Function1[]{MajorSelector.INSTANCE, MinorSelector.INSTANCE, PatchSelector.INSTANCE};
      int result = 0;

      // Components are compared in order; the first difference decides.
      for(int index = 0; index < 3; ++index) {
         Function1 selector = selectors[index];
         // Each selector is applied to both versions, and compareValues orders the two results.
         int comparison = ValueComparisons.compareValues((Comparable)selector.invoke(this), (Comparable)selector.invoke(that));
         if (comparison != 0) {
            result = comparison;
            break;
         }
      }

      // result stays 0 only when all three comparisons are equal.
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Version2)) {
         return false;
      } else {
         Version2 that = (Version2)other;
         if (this.major != that.major) {
            return false;
         } else if (this.minor != that.minor) {
            return false;
         } else {
            return this.patch == that.patch;
         }
      }
   }

   @Override
   public final int hashCode() {
      // minor is mixed into major times 31 by mixHash, and the hash of patch is then added.
      return HashCombiner.mixHash(this.minor, Integer.hashCode(this.major) * 31, 31) + Integer.hashCode(this.patch);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("");
      builder.append(this.major);
      builder.append(", minor=");
      builder.append(this.minor);
      builder.append(", patch=");
      // For major 1, minor 2 and patch 3 the builder holds "1, minor=2, patch=" before
      // appendClosing receives 3 and ')'.
      return HashCombiner.appendClosing(builder, this.patch, ')');
   }
}
