package unnamed;

import androidx.compose.runtime.Composer;

import app.salo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root content (ComposeDispatchLambda's kind 3 before), a Function2 of the composer
 * and the changed flags: the app shell, fed the activity's deep links and its ready flag.
 */
public final class ActivityRootContent implements Function2 {
   public final MainActivity activity;
   public final BoolHolder readyFlag;

   public ActivityRootContent(MainActivity activity, BoolHolder readyFlag) {
      this.activity = activity;
      this.readyFlag = readyFlag;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      MainActivity activity = this.activity;
      BoolHolder readyFlag = this.readyFlag;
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
}
