/*
 * Puts several actions on two bhb holders behind one Function0, chosen by the variant byte:
 * building a MediaStateResult from two message states, setting error or reset values, and clamping
 * a packed pair of floats.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MediaStateAction implements Function0 {
   public final byte variant;
   public final bhb first;
   public final bhb second;

   public MediaStateAction(bhb first, bhb second, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // The previous state may be null, but the current state read below is dereferenced
            // directly and must be non-null.
            MessageUiState from = (MessageUiState) this.first.getValue();
            ItemList fromItems;
            NavigatorItem fromItem;
            if (from != null && (fromItems = from.items) != null) {
               fromItem = (NavigatorItem) CollectionsKt.a0(fromItems);
            } else {
               fromItem = null;
            }

            MessageUiState to = (MessageUiState) this.second.getValue();
            NavigatorItem toItem = (NavigatorItem) CollectionsKt.a0(to.items);
            NavigatorItem changed = null;
            if (fromItem != null && toItem != null) {
               Object fromScreen = fromItem.screen;
               if (fromScreen == null) {
                  // A null screen on either item stops with an error report and makes invoke
                  // return null instead of a result.
                  CoroutineErrors.reportError("Required value was null.");
                  return null;
               }

               Class<?> fromClass = fromScreen.getClass();
               Object toScreen = toItem.screen;
               if (toScreen == null) {
                  CoroutineErrors.reportError("Required value was null.");
                  return null;
               }

               // The previous item is only passed on when the screen type changed
               if (fromClass != toScreen.getClass()) {
                  changed = fromItem;
               }
            }

            return new MediaStateResult(to, changed);
         }
         case 1:
            this.first.setValue(Boolean.TRUE);
            this.second.setValue(new AudioException());
            return Unit.INSTANCE;
         case 2:
            this.first.setValue(null);
            this.second.setValue(new kub(0L));
            return Unit.INSTANCE;
         // Cases 2 and 3 perform the same reset.
         case 3:
            this.first.setValue(null);
            this.second.setValue(new kub(0L));
            return Unit.INSTANCE;
         default: {
            // The high 32 bits of delta hold the first float's bits and the low 32 bits hold the
            // second's.
            long delta = kub.g(r3k.c((u77) this.second.getValue()), ((kub) this.first.getValue()).a);
            // Both packed float components are clamped into [0, 1]
            float x = pyd.c(Float.intBitsToFloat((int) (delta >> 32)), 0.0F, 1.0F);
            float y = pyd.c(Float.intBitsToFloat((int) (delta & 0xffffffffL)), 0.0F, 1.0F);
            // The mask keeps the low int's sign bit from spreading into the high half; for
            // example, x 0.5 (0x3F000000) and y 1.0 (0x3F800000) pack to 0x3F0000003F800000.
            long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            return new kub(packed);
         }
      }
   }
}
