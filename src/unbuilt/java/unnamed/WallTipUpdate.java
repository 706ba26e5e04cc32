/*
 * Editor action holding one show flag; equality and hash depend only on that flag, and toString
 * prints ShouldShowWallTipUpdate(show=...).
 */
package unnamed;

public final class WallTipUpdate extends EditorAction {
   public final boolean show;

   public WallTipUpdate(boolean show) {
      this.show = show;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof WallTipUpdate) {
         WallTipUpdate update = (WallTipUpdate) other;
         return this.show == update.show;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.show);
   }

   @Override
   public final String toString() {
      return ColorStopKt.format("ShouldShowWallTipUpdate(show=", ")", this.show);
   }
}
