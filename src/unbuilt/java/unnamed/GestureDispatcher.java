package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback adapter. Its mode decides how the incoming value is treated and whether
 * the wrapped callback fires. Every mode returns Unit.
 */
public final class GestureDispatcher implements Function1 {
   public final byte mode;
   public final boolean enabled;
   public final Function1 callback;

   public GestureDispatcher(byte mode, Function1 callback, boolean enabled) {
      this.mode = mode;
      this.enabled = enabled;
      this.callback = callback;
   }

   public Object invoke(Object value) {
      boolean enabled = this.enabled;
      Function1 callback = this.callback;
      // Mode 0 ignores the value and reports LONG_TAP only when enabled is false. Mode 1 forwards
      // the value as a ProfileSchool when enabled is true. Any other mode forwards the value as
      // NewItemData when enabled is true.
      switch (this.mode) {
         case 0:
            if (!enabled) {
               SourceKind kind = SourceKind.LONG_TAP;
               callback.invoke(kind);
            }

            return Unit.INSTANCE;
         case 1:
            if (enabled) {
               callback.invoke((ProfileSchool) value);
            }

            return Unit.INSTANCE;
         default:
            // The cast and the getClass call run before enabled is checked. A value of the wrong
            // type throws ClassCastException, and a null value throws NullPointerException, even
            // when the callback would not fire.
            NewItemData item = (NewItemData) value;
            item.getClass();
            if (enabled) {
               callback.invoke(item);
            }

            return Unit.INSTANCE;
      }
   }
}
