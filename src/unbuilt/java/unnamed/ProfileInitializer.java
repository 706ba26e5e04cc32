/*
 * Draw lambda with two modes, chosen by the state byte. In state 0, given a CanvasScope, it clips
 * through DrawHelpers.clipAndDraw and passes a copy of itself in state 1. Any other state draws
 * the content with a new StyleProvider(7) and then draws the config's extras.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileInitializer implements Function1 {
   public final byte $state;
   public final DrawConfig config;
   public final DrawSource source;
   public final TextMeasurer2 target;
   public final DrawOptions options;

   public ProfileInitializer(DrawConfig config, DrawSource source, TextMeasurer2 target, DrawOptions options, byte state) {
      this.$state = state;
      this.config = config;
      this.source = source;
      this.target = target;
      this.options = options;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$state) {
         case 0: {
            CanvasScope scope = (CanvasScope)arg;
            // The nested copy shares all four references, so the clipped draw uses the same
            // config, source, target and options.
            DrawHelpers.clipAndDraw(scope, new ProfileInitializer(this.config, this.source, this.target, this.options, (byte) 1));
            return Unit.INSTANCE;
         }
         default: {
            CanvasScope scope = (CanvasScope)arg;
            StyleProvider style = new StyleProvider((byte) 7);
            DrawConfig config = this.config;
            DrawHelpers.drawContent(scope, config, this.source, this.target, this.options, style);
            // Extras are drawn only after the content call returns.
            DrawHelpers.drawExtras(scope, config.extras);
            return Unit.INSTANCE;
         }
      }
   }
}
