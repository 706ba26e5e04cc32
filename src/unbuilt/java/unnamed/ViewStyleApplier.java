/*
 * Returns a one-argument function that sets one graphics-layer property from the current value of
 * a shared qb0 source. The kind given at construction selects the property and how the source
 * value maps onto it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStyleApplier implements Function1 {
   public final byte kind;
   public final qb0 source;

   @Override
   public final Object invoke(Object value) {
      GraphicsLayerState layer = (GraphicsLayerState) value;
      qb0 source = this.source;
      layer.getClass();

      float amount;
      // Kinds 0 and 2 set alpha directly, kind 3 scales both axes equally, and kind 4 tilts around
      // X.
      switch (this.kind) {
      case 0:
         amount = ((Number) source.d()).floatValue();
         layer.setAlpha(amount);
         return Unit.INSTANCE;
      case 1:
         amount = ((Number) source.d()).floatValue();
         // Fades out over the last quarter of the range: 0.875 gives (0.125 / 0.25) = 0.5 and
         // alpha 0.5, while any value up to 0.75 keeps alpha at 1.
         amount = 1.0F - MathUtils.clamp((amount - 0.75F) / 0.25F, 0.0F, 1.0F);
         layer.setAlpha(amount);
         return Unit.INSTANCE;
      case 2:
         amount = ((Number) source.d()).floatValue();
         layer.setAlpha(amount);
         return Unit.INSTANCE;
      case 3:
         amount = ((Number) source.d()).floatValue();
         layer.setScaleX(amount);
         amount = ((Number) source.d()).floatValue();
         layer.setScaleY(amount);
         return Unit.INSTANCE;
      case 4:
         float rotation = ((Number) source.d()).floatValue();
         layer.setRotationX(rotation);
         // Camera distance scales with screen density, at 12 units per density unit.
         amount = layer.densityDelegate.getDensity();
         amount *= 12.0F;
         layer.setCameraDistance(amount);
         return Unit.INSTANCE;
      default:
         // Pivots at the top-left corner; the rotation maps 0 to 18.07 degrees and 1 to 25.64
         // degrees.
         long origin = OffsetVector.pack(0.0F, 0.0F);
         layer.setTransformOrigin(origin);
         amount = ((Number) source.d()).floatValue();
         amount = amount * 7.5699997F + 18.07F;
         layer.setRotationY(amount);
      }

      return Unit.INSTANCE;
   }

   public ViewStyleApplier(final qb0 source, final byte kind) {
      this.kind = kind;
      this.source = source;
   }
}
