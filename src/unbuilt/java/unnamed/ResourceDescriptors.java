/*
 * Holds one shared DescriptorSource, built from byte 13 at class load.
 */
package unnamed;

public abstract class ResourceDescriptors {
    public static final DescriptorSource DESCRIPTOR = new DescriptorSource((byte) 13);
}
