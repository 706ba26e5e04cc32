package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The files' obfuscated name for Compose foundation's SpacerKt: a(composer, modifier) is
 * Spacer(modifier).
 */
public final class d7k {
    private d7k() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
