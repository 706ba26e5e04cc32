package unnamed;

public abstract class ConfigDefaults {
    /**
     * An empty map, so no composition-local values are provided by default.
     */
    public static final PersistentCompositionLocalMap DEFAULT_CONFIG = PersistentCompositionLocalMap.EMPTY;
}
