/*
 * Holds one shared FormatSource, built from byte 16 when the class loads.
 */
package unnamed;

public abstract class ResourceFormats {
    public static final FormatSource DEFAULT_FORMAT = new FormatSource((byte) 16);
}
