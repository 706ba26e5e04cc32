/*
 * Immutable bundle of up to six optional one-argument callbacks, compared by the identity of each
 * function object. Any field may be null, meaning no callback for that gesture, and equals and
 * hashCode treat a null as matching only another null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickCallbacks {
   /**
    * Mask 63 has both bit 1 and bit 4 set, so the null arguments are dropped anyway and every
    * callback of DEFAULT is null.
    */
   public static final ClickCallbacks DEFAULT = new ClickCallbacks(null, null, 63);
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final Function1 onDoubleClick;
   public final Function1 onPress;
   public final Function1 onRelease;
   public final Function1 onCancel;

   public ClickCallbacks(Function1 onClick, Function1 onLongClick, Function1 onDoubleClick, Function1 onPress, Function1 onRelease, Function1 onCancel) {
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDoubleClick = onDoubleClick;
      this.onPress = onPress;
      this.onRelease = onRelease;
      this.onCancel = onCancel;
   }

   // Bits 1 and 4 of the mask drop the click and double-click callbacks.
   public ClickCallbacks(Function1 onClick, Function1 onDoubleClick, int mask) {
      // Example: mask 4 keeps onClick and nulls onDoubleClick, while mask 0 keeps both; the other
      // four callbacks are always null from this constructor.
      this((mask & 1) != 0 ? null : onClick, null, (mask & 4) != 0 ? null : onDoubleClick, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClickCallbacks)) {
         return false;
      } else {
         ClickCallbacks callbacks = (ClickCallbacks) other;
         // Reference equality is used, so two instances built from equal but distinct function
         // objects compare unequal.
         return this.onClick == callbacks.onClick && this.onLongClick == callbacks.onLongClick && this.onDoubleClick == callbacks.onDoubleClick && this.onPress == callbacks.onPress && this.onRelease == callbacks.onRelease && this.onCancel == callbacks.onCancel;
      }
   }

   @Override
   public final int hashCode() {
      int hash = (this.onClick != null ? this.onClick.hashCode() : 0) * 31;
      hash = (hash + (this.onLongClick != null ? this.onLongClick.hashCode() : 0)) * 31;
      hash = (hash + (this.onDoubleClick != null ? this.onDoubleClick.hashCode() : 0)) * 31;
      hash = (hash + (this.onPress != null ? this.onPress.hashCode() : 0)) * 31;
      hash = (hash + (this.onRelease != null ? this.onRelease.hashCode() : 0)) * 31;
      return hash + (this.onCancel != null ? this.onCancel.hashCode() : 0);
   }
}
