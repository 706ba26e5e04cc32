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

    /**
     * Moved from ComposeHelpers6. Moves the caller's slot 0 flags up into slot 1 (bits 4 to 6) and
     * drops the rest. For example, i = 6 gives (6 << 3) & 112 = 48.
     */
    static Function1 wrapWithContext(HandlerProvider signInProvider, Function1 function1, Composer composer, int i) {
        return signInProvider.googleSignInHandler(function1, composer, (i << 3) & 112);
    }
}
