/*
 * Holds one shared DefaultValueHolder, created from byte 12 when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultValueHolder defaultValue = new DefaultValueHolder((byte) 12);
}
