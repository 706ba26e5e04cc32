package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose foundation-layout's content-less Box(modifier) in the form Kotlin callers use: they pass
 * the composer and changed flags explicitly, which Kotlin allows only for a non-composable call, so
 * they reach the composable through this Java method. Java callers call BoxKt directly.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
