/*
 * Holds one mutable static int counter and a single shared instance of the class.
 */
package unnamed;

public final class GlobalCounter {
    public static int counter;
    public static final GlobalCounter INSTANCE = new GlobalCounter();
}
