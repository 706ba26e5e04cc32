/*
 * Exposes one shared, empty composition-local map as the default configuration.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class ConfigDefaults {
    public static final CompositionLocalMap DEFAULT_CONFIG = CompositionLocalMap.Companion.getEmpty();
}
