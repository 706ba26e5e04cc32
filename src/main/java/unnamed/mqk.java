package unnamed;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * The files' obfuscated name for Compose resources' StringResourcesKt, called in the compiled
 * form (composer and changed flags passed explicitly).
 */
public final class mqk {
    private mqk() {
    }

    /** stringResource(resource). */
    public static String g(StringResource resource, Composer composer, int changed) {
        return StringResourcesKt.stringResource(resource, composer, changed);
    }

    /** stringResource(resource, *formatArgs). */
    public static String h(StringResource resource, Object[] formatArgs, Composer composer) {
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }
}
