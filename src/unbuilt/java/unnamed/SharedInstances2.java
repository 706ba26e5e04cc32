/*
 * Holds two singletons that are created once, when the class loads.
 */
package unnamed;

public final class SharedInstances2 {
    public static final SharedInstances2 first = new SharedInstances2();
    public static final PlatformConfig second = new PlatformConfig();
}
