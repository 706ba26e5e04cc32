/*
 * An in-memory media source: the raw bytes plus the name that getName reports.
 */
package unnamed;

public final class NamedByteArray extends MediaSource {
    public final String name;
    public final byte[] data;

    public NamedByteArray(byte[] data, String name) {
        this.name = name;
        this.data = data;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
