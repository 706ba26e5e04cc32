/*
 * Adapts one of two picker screens to a two-argument composable callback: mode chooses the screen,
 * and each call forwards the stored scope, state and callback with the composer passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchFunction implements Function2 {
   public final byte mode;
   public final Modifier2 scope;
   public final Group state;
   public final Function1 callback;

   public ModeSwitchFunction(Modifier2 scope, Group state, Function1 callback, int changedFlags, byte mode) {
      this.mode = mode;
      this.scope = scope;
      this.state = state;
      this.callback = callback;
   }

   public Object invoke(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // Mode 0 renders the month picker with updated flags from 7; every other mode renders the
      // general picker with flags from 1.
      switch (this.mode) {
         case 0:
            CalendarScreensKt.renderMonthPicker(this.scope, this.state, this.callback, (Composer) composer, BitMaskUtils.updateChangedFlags(7));
            return Unit.INSTANCE;
         default:
            PickerScreensKt.renderPicker(this.scope, this.state, this.callback, (Composer) composer, BitMaskUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
