/*
 * Exposes a FLAGS constant of zero and reads FlagSource.DEFAULT during class initialisation.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int FLAGS = 0;

    static {
        FlagSource source = FlagSource.DEFAULT;
    }
}
