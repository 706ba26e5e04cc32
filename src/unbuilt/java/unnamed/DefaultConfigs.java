/*
 * Two static configuration constants, each built once at class load around a key paired with the
 * name from that key's singleton.
 */
package unnamed;

public abstract class DefaultConfigs {
    public static final ConfigSpec DEFAULT_CONFIG;
    public static final ConfigSpecPair FALLBACK_CONFIG;

    static {
        ConfigKeyDefault configKeyDefault = ConfigKeyDefault.INSTANCE;
        DEFAULT_CONFIG = new ConfigSpec(new NamedKey(configKeyDefault, configKeyDefault.getName()), null, 14);
        ConfigKeyFallback configKeyFallback = ConfigKeyFallback.INSTANCE;
        FALLBACK_CONFIG = new ConfigSpecPair(new NamedKey(configKeyFallback, configKeyFallback.getName()), 1, 12, null, 56);
    }
}
