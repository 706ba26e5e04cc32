/*
 * Holds one shared integer constant, DEFAULT_FLAGS, set to zero.
 */
package unnamed;

public abstract class ConstantsBase extends BaseSettings {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
