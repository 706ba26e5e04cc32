/*
 * Holds one SuggestionRow call's suggestion list, selection callback and change flags, so that
 * Compose can rerun that row later by invoking this object with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of GifPickerKt.SuggestionRow: the same arguments, the caller's flags forced (bit 0). */
public final class ListUpdate implements Function2 {
   public final List suggestions;
   public final Function1 onSelect;
   public final int changed;

   public ListUpdate(List suggestions, Function1 onSelect, int changed) {
      this.suggestions = suggestions;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The incoming flagsArg is ignored. Only the stored changed value, with bit 0 set, goes
      // through updateChangedFlags.
      GifPickerKt.SuggestionRow(this.suggestions, this.onSelect, (Composer)composerArg, ComposerNames.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
