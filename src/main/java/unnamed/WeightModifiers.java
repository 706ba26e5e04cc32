/*
 * Wraps a modifier chain with a layout weight element. The weight must be greater than zero and is
 * capped at Float.MAX_VALUE before it is chained.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifiers
{
   public static final WeightModifiers INSTANCE;

   static {
      WeightModifiers instance = new WeightModifiers();
      INSTANCE = instance;
   }

   /**
    * Static entry that forwards to weightImpl on the given instance, with fill always true.
    */
   public static Modifier weight(WeightModifiers $this, Modifier $this$then, float weight) {
      return $this.weightImpl(weight, $this$then, true);
   }
   
   public final Modifier weightImpl(float weight, Modifier relevantAt, boolean fill) {
      // NaN fails this comparison as well, so it is rejected along with zero and negative weights.
      boolean state = weight > 0.0;
      if (!state) {
         throw new IllegalArgumentException("invalid weight; must be greater than zero");
      }
   
      // Positive infinity passes the check above and is clamped here to Float.MAX_VALUE.
      weight = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
      relevantAt = relevantAt.then(new LayoutWeightElement(weight, fill));
      return relevantAt;
   }
}
