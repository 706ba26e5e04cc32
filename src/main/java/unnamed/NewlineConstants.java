/*
 * Exposes a zero DEFAULT_VALUE constant, and its static initializer null-checks
 * System.lineSeparator().
 */
package unnamed;

public abstract class NewlineConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        System.lineSeparator().getClass();
    }
}
