/*
 * Holds one SharedDefault, created at class load and shared by all readers.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final SharedDefault DEFAULT_INSTANCE = new SharedDefault();
}
