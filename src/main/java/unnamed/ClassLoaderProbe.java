/*
 * Fixes DEFAULT_LEVEL at zero. Class initialization also calls getClassLoader and discards the
 * result.
 */
package unnamed;

public abstract class ClassLoaderProbe {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        ClassLoaderProbe.class.getClassLoader();
    }
}
