/*
 * Keeps the arguments of one GifPickerKt.SelectedItemHeader call so that invoke can run it again
 * with a new Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of GifPickerKt.SelectedItemHeader (kind 6): re-runs it with the same arguments and
 * the caller's flags marked as forced (bit 0).
 */
public final class SelectedHeaderUpdate implements Function2 {
   public final String label;
   public final NamedItem item;
   public final Function0 onRemove;
   /**
    * Flags from the first call. Before reuse, invoke ORs in 1 and passes the value through
    * ComposerNames.updateChangedFlags.
    */
   public final int changed;
   /**
    * Only 6 has a body. Any other value makes invoke throw IllegalStateException.
    */
   public final byte kind;

   public SelectedHeaderUpdate(String label, NamedItem item, Function0 onRemove, int changed, byte kind) {
      this.label = label;
      this.item = item;
      this.onRemove = onRemove;
      this.changed = changed;
      this.kind = kind;
   }

   /**
    * flagsArg is never read. Only composerArg is used, cast to Composer.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      if (this.kind != 6) {
         throw new IllegalStateException("SelectedHeaderUpdate: no body for kind " + this.kind);
      }
      GifPickerKt.SelectedItemHeader(this.label, this.item, this.onRemove, (Composer)composerArg, ComposerNames.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
