package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The files' obfuscated name for the Compose runtime's Composer companion: {@code a} is
 * Composer.Empty, the value rememberedValue() returns for a slot that was never written.
 */
public final class oa3 {
    public static final Object a = Composer.Companion.getEmpty();

    private oa3() {
    }
}
