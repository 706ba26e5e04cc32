package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Moved from ComposeDispatchLambda kinds 7, 8, 9: the restart blocks of GifPickerKt.GifContent,
 * CategoryHeader and GifItemRow (payload, onClick and the caller's changed flags); kind picks which.
 */
public final class GifPickerRestart implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final int changed;

   public GifPickerRestart(Object first, Object second, int changed, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      switch(this.kind) {
      // The restart blocks re-run their composable with the same arguments and the caller's
      // flags marked as forced (bit 0).
      case 7:
         GifPickerKt.GifContent((GifPayload)this.first, (Function0)this.second, composer, ComposerNames.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      case 8:
         GifPickerKt.CategoryHeader((IconPayload)this.first, (Function0)this.second, composer, ComposerNames.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      case 9:
         GifPickerKt.GifItemRow((TextPayload)this.first, (Function0)this.second, composer, ComposerNames.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException("GifPickerRestart: no body for kind " + this.kind);
      }
   }
}
