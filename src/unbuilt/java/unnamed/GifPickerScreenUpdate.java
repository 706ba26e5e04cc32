/*
 * Holds every argument of one GifPickerScreen call so that the Compose runtime can run that same
 * call again through a plain two-argument function. The constructor copies the fifteen screen
 * arguments and the changed mask into final fields. invoke passes them back in the same order,
 * takes the Composer from its first argument and never reads its second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of GifPickerKt.GifPickerScreen: the same arguments, the caller's flags forced (bit 0). */
public final class GifPickerScreenUpdate implements Function2 {
   /**
    * All captured fields are final, so every run of invoke passes exactly the values of the call
    * that built this object.
    */
   public final Modifier modifier;
   public final String hint;
   public final String selectedLabel;
   public final String searchKey;
   public final List suggestions;
   public final MentionInfo selection;
   public final boolean isSearchEnabled;
   public final Function0 onClose;
   public final Function2 onSend;
   public final Function1 onSuggestionSelected;
   public final Function1 onItemAction;
   public final Function2 onSelect;
   public final Function0 onRemoveSelected;
   public final Function0 onFocused;
   public final Function1 onFocusChanged;
   /**
    * This is the changed mask of the original call. invoke sets bit 0 before passing the mask
    * through ComposerNames.updateChangedFlags, so a stored mask of 6 goes in as 7.
    */
   public final int changed;

   public GifPickerScreenUpdate(Modifier modifier, String hint, String selectedLabel, String searchKey, List suggestions, MentionInfo selection, boolean isSearchEnabled,
         Function0 onClose, Function2 onSend, Function1 onSuggestionSelected, Function1 onItemAction, Function2 onSelect, Function0 onRemoveSelected, Function0 onFocused,
         Function1 onFocusChanged, int changed) {
      this.modifier = modifier;
      this.hint = hint;
      this.selectedLabel = selectedLabel;
      this.searchKey = searchKey;
      this.suggestions = suggestions;
      this.selection = selection;
      this.isSearchEnabled = isSearchEnabled;
      this.onClose = onClose;
      this.onSend = onSend;
      this.onSuggestionSelected = onSuggestionSelected;
      this.onItemAction = onItemAction;
      this.onSelect = onSelect;
      this.onRemoveSelected = onRemoveSelected;
      this.onFocused = onFocused;
      this.onFocusChanged = onFocusChanged;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The order must match GifPickerScreen's parameter list. Many of the callbacks share the raw
      // types Function0, Function1 or Function2, so two swapped callbacks would still compile. The
      // flags come only from the stored mask and not from flagsArg.
      GifPickerKt.GifPickerScreen(this.modifier, this.hint, this.selectedLabel, this.searchKey, this.suggestions, this.selection, this.isSearchEnabled, this.onClose, this.onSend,
            this.onSuggestionSelected, this.onItemAction, this.onSelect, this.onRemoveSelected, this.onFocused, this.onFocusChanged, (Composer)composerArg,
            ComposerNames.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
