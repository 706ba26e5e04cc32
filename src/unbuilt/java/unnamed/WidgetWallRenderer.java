/*
 * Serves as a two-argument composable callback that redraws a home-screen widget wall. It holds
 * the element, widget state, action handler and flags. On each call, mode 0 recomposes the whole
 * wall, and any other mode value recomposes only the wall's items.
 */
package unnamed;

import app.salo.platform.widget.group.HomeScreenWidgetState;
import app.salo.platform.widget.group.components.WidgetWallKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetWallRenderer implements Function2 {
   public final HomeScreenWidgetState state;
   public final int flags;
   public final FoldableElement2 element;
   public final byte mode;
   public final Function1 onAction;

   public WidgetWallRenderer(FoldableElement2 element, HomeScreenWidgetState widgetState, Function1 onAction, int flags, byte mode) {
      this.mode = mode;
      this.element = element;
      this.state = widgetState;
      this.onAction = onAction;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any mode other than 0 falls into the items branch, so there are only two distinct
      // behaviors.
      switch (this.mode) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         return WidgetWallKt.recomposeWidgetWall(this.element, this.state, this.onAction, this.flags, composer, changed);
      }
      default: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         return WidgetWallKt.recomposeWidgetWallItems(this.element, this.state, this.onAction, this.flags, composer, changed);
      }
      }
   }
}
