/*
 * Pairs a name with a byte array; the constructor takes data before name.
 */
package unnamed;

public final class NamedBytes {
    public final String name;
    public final byte[] data;

    public NamedBytes(byte[] data, String name) {
        this.name = name;
        this.data = data;
    }
}
