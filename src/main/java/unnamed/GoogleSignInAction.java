/*
 * Builds, during Compose composition, a remembered Function1 for starting Google sign-in and
 * reporting results to onEvent. Two activity-result launchers are registered: one for an
 * IntentSender contract and one for an Activity contract. Each gets an ActivityResultCallback over
 * onEvent, told apart by a byte code. The returned handler wraps only the IntentSender launcher.
 * All three objects live in remembered slots that Composer.rememberedValue reads in call order, so
 * these calls must keep this sequence.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class GoogleSignInAction implements HandlerProvider {
   public static final GoogleSignInAction INSTANCE = new GoogleSignInAction();

   @Override
   public final Function1 googleSignInHandler(Function1 onEvent, Composer $composer, int $changed) {
      // getClass throws NullPointerException when onEvent is null, before any group is started.
      onEvent.getClass();
      Composer fj = $composer;
      fj.startReplaceGroup(-734857526);
      ActivityResultContracts.StartIntentSenderForResult oneTapContract = new ActivityResultContracts.StartIntentSenderForResult();
      // & binds tighter than ^, so this is ($changed & 0xe) ^ 6. A $changed of 0 gives 6 and asks
      // fj.changed; 4 gives 2 and forces a rebuild; 2 gives 4 and reuses the stored callback.
      int changedBits = $changed & 0xe ^ 6;
      // fj.changed is called only when changedBits exceeds 4. A slot of exactly 4 forces a rebuild
      // without calling it.
      int oneTapChanged = changedBits > 4 && fj.changed(onEvent) || ($changed & 6) == 4 ? 1 : 0;
      Object rememberedValue = fj.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (oneTapChanged != 0 || rememberedValue == empty) {
         rememberedValue = new ActivityResultCallback(onEvent, (byte)20);
         fj.updateRememberedValue(rememberedValue);
      }

      ManagedActivityResultLauncher launcherForGoogleOneTap = ActivityResultRegistryKt.rememberLauncherForActivityResult(oneTapContract, (Function1)rememberedValue, fj, 0);
      ActivityResultContracts.StartActivityForResult signInContract = new ActivityResultContracts.StartActivityForResult();
      // This is the same test as for the one-tap callback, so fj.changed(onEvent) is asked a
      // second time, for this slot.
      int signInChanged = (changedBits <= 4 || !fj.changed(onEvent)) && ($changed & 6) != 4 ? 0 : 1;
      Object signInCallback = fj.rememberedValue();
      if (signInChanged != 0 || signInCallback == empty) {
         signInCallback = new ActivityResultCallback(onEvent, (byte)21);
         fj.updateRememberedValue(signInCallback);
      }

      ManagedActivityResultLauncher launcherForGoogleSignIn = ActivityResultRegistryKt.rememberLauncherForActivityResult(signInContract, (Function1)signInCallback, fj, 0);
      // The handler is rebuilt when fj.changedInstance is true for either launcher.
      boolean launchersChanged = fj.changedInstance(launcherForGoogleOneTap) | fj.changedInstance(launcherForGoogleSignIn);
      Object handler = fj.rememberedValue();
      if (launchersChanged || handler == empty) {
         // The sign-in request's PendingIntent goes to the one-tap launcher; nothing in this
         // version launches the Google sign-in activity launcher, whose results would reach onEvent.
         handler = new IntentSenderLauncherCallback(launcherForGoogleOneTap);
         fj.updateRememberedValue(handler);
      }

      Function1 result = (Function1)handler;
      ComposerNames.end(fj, false);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Every GoogleSignInAction equals any other, which matches the constant hashCode.
      return this == other ? true : other instanceof GoogleSignInAction;
   }

   @Override
   public final int hashCode() {
      return 585018697;
   }

   @Override
   public final String toString() {
      return "GoogleSignIn";
   }
}
