package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Moved from ComposeDispatchLambda kind 17: ListItemContent's overlay on the media-group viewer,
 * the add-media screen's header (AuthScreens.showAuthState with the default modifier; the state
 * and the close action).
 */
public final class AddMediaHeaderContent implements Function2 {
   public final Object first;
   public final Object second;

   public AddMediaHeaderContent(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      if ((flags & 3) != 2 || !composer.getSkipping()) {
         AuthScreensKt.showAuthState(null, (AddMediaToGroupState)this.first, (Function0)this.second, composer, 0, 1);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
