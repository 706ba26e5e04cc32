package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * A composable that, given where its results go (onEvent), remembers the activity launchers a
 * provider sign-in needs and returns the handler that starts it (GoogleSignInAction for Google).
 * Called in the composer-explicit form: the composer and the caller's changed flags last.
 */
public interface HandlerProvider {
    Function1 googleSignInHandler(Function1 onEvent, Composer composer, int changed);
}
