/*
 * Holds one shared ThemeSpec, built once at class load from a DefaultsInitializer.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final ThemeSpec defaultConfig;

    static {
        DefaultsInitializer initializer = new DefaultsInitializer((byte)20);
        defaultConfig = new ThemeSpec(initializer, (byte)1);
    }
}
