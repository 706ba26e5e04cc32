/*
 * Captures one GifCard call, including its caption value, selected item and focus requester, so
 * the runtime can repeat it by calling invoke with a Composer. The constructor stores the ten card
 * arguments and the mask. invoke replays them in constructor order and ignores its second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of GifPickerKt.GifCard: the same arguments, the caller's flags forced (bit 0). */
public final class GifPickerUpdate implements Function2 {
   public final Caption value;
   public final Function1 onValueChange;
   public final NamedItem selectedItem;
   public final String selectedLabel;
   public final Function0 onRemoveSelected;
   /**
    * The same FocusRequester instance is passed on each run instead of a new one.
    */
   public final FocusRequester focusHolder;
   public final String hint;
   public final Function0 onClose;
   public final Function1 onSend;
   public final Function1 onFocusChanged;
   public final int changed;

   public GifPickerUpdate(Caption value, Function1 onValueChange, NamedItem selectedItem, String selectedLabel, Function0 onRemoveSelected, FocusRequester focusHolder, String hint,
         Function0 onClose, Function1 onSend, Function1 onFocusChanged, int changed) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.selectedItem = selectedItem;
      this.selectedLabel = selectedLabel;
      this.onRemoveSelected = onRemoveSelected;
      this.focusHolder = focusHolder;
      this.hint = hint;
      this.onClose = onClose;
      this.onSend = onSend;
      this.onFocusChanged = onFocusChanged;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Bit 0 is set on the stored mask before updateChangedFlags, so a stored 0 becomes 1. The
      // flagsArg parameter is not read.
      GifPickerKt.GifCard(this.value, this.onValueChange, this.selectedItem, this.selectedLabel, this.onRemoveSelected, this.focusHolder, this.hint, this.onClose, this.onSend,
            this.onFocusChanged, (Composer)composerArg, ComposerNames.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
