/*
 * Draw callback that reads two observable states on every call and passes them, with a color and
 * three dp sizes converted to pixels, to drawBatteryOutline. Because the states are read at draw
 * time rather than at construction, a change in either shows on the next draw without building a
 * new action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeAction implements Function1 {
   public final long value;
   public final AppColors brush;
   public final float strokeWidth;
   public final float cornerRadius;
   public final ObservableState alphaState;
   public final FloatStateHolder scaleState;

   public DrawScopeAction(long value, AppColors brush, float strokeWidth, float cornerRadius, ObservableState alphaState, FloatStateHolder scaleState) {
      this.value = value;
      this.brush = brush;
      this.strokeWidth = strokeWidth;
      this.cornerRadius = cornerRadius;
      this.alphaState = alphaState;
      this.scaleState = scaleState;
   }

   @Override
   public final Object invoke(Object target) {
      DrawingScope scope = (DrawingScope) target;
      scope.getClass();
      // alphaState's value goes in as the first float, while scaleState's value becomes the alpha
      // applied to the stored color through withAlpha; the brush height, stroke width and corner
      // radius are all converted from dp to pixels against this scope.
      BatteryWidgets.drawBatteryOutline(
         scope,
         ((Number) this.alphaState.getValue()).floatValue(),
         Color2.withAlpha(((Number) this.scaleState.getValue()).floatValue(), this.value),
         scope.dpToPx(this.brush.height),
         scope.dpToPx(this.strokeWidth),
         scope.dpToPx(this.cornerRadius),
         1
      );
      return Unit.INSTANCE;
   }
}
