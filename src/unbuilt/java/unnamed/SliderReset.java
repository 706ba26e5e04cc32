/*
 * Callback that folds the current scale values into the offsets and then zeroes the scales.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SliderReset implements Function0 {
   public final float $bestConnectionScore;
   public final float $centrality;
   public final AnimValue $scaleX;
   public final AnimValue $scaleY;
   public final AnimValue $offsetX;
   public final AnimValue $offsetY;

   public SliderReset(float bestConnectionScore, float centrality, AnimValue scaleX, AnimValue scaleY, AnimValue offsetX, AnimValue offsetY) {
      this.$bestConnectionScore = bestConnectionScore;
      this.$centrality = centrality;
      this.$scaleX = scaleX;
      this.$scaleY = scaleY;
      this.$offsetX = offsetX;
      this.$offsetY = offsetY;
   }

   @Override
   public final Object invoke() {
      // Each scale is divided by its own captured factor before being added: scaleX 20 with
      // bestConnectionScore 4 moves offsetX by 5.
      float oldScaleX = this.$scaleX.getFloat() / this.$bestConnectionScore;
      float oldScaleY = this.$scaleY.getFloat() / this.$centrality;
      AnimValue newOffset = this.$offsetX;
      newOffset.setFloat(newOffset.getFloat() + oldScaleX);
      newOffset = this.$offsetY;
      newOffset.setFloat(newOffset.getFloat() + oldScaleY);
      // Scales are zeroed only after both offsets have read them; zeroing first would add nothing.
      this.$scaleX.setFloat(0.0F);
      this.$scaleY.setFloat(0.0F);
      return Unit.INSTANCE;
   }
}
