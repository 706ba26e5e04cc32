package unnamed;

import androidx.compose.runtime.Composer;

import app.salo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Several composable bodies in one class, each a Function2 of the composer and the changed flags;
 * kind picks which one runs and how the shared fields are read.
 * 3: MainActivity's root content (the activity and its ready flag).
 * Kinds 7, 8, 9 (GifPickerKt's restart blocks) are in GifPickerRestart and kind 17 (the add-media
 * header over the media-group viewer) in AddMediaHeaderContent; 16 has no body in any file.
 */
public final class ComposeDispatchLambda implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final int changed;

   public ComposeDispatchLambda(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = 0;
   }

   public ComposeDispatchLambda(Object first, Object second, int changed, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      switch(this.kind) {
      case 3: {
         MainActivity activity = (MainActivity)this.first;
         BoolHolder readyFlag = (BoolHolder)this.second;
         // Skips only when the flags read unchanged (2) and the composer may skip.
         if ((flags & 3) != 2 || !composer.getSkipping()) {
            // The ready flag is set once the shell reports the app loaded, which lets the pre-draw
            // listener draw the first frame and so ends the splash screen.
            Object onLoaded = composer.rememberedValue();
            if (onLoaded == Composer.Companion.getEmpty()) {
               onLoaded = (Function0)() -> {
                  readyFlag.value = true;
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(onLoaded);
            }

            // The shell reads the deep links the activity publishes.
            AppRootKt.AppShell(activity.paramsState, (Function0)onLoaded, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default:
         throw new IllegalStateException("ComposeDispatchLambda: no body for kind " + this.kind);
      }
   }
}
