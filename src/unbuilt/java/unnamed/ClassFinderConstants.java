/*
 * Holds one shared ClassFinder instance, labelled StdlibClassFinder, with flag false.
 */
package unnamed;

public abstract class ClassFinderConstants {
    public static final ClassFinder stdlibFinder = new ClassFinder((byte) 5, "StdlibClassFinder", false);
}
