/*
 * Lists five map display types, each tied to a byte code from 0 to 4.
 */
package unnamed;

public enum MapType {
    NONE(0),
    NORMAL(1),
    SATELLITE(2),
    TERRAIN(3),
    HYBRID(4);

    public final byte value;

    MapType(int i) {
        this.value = (byte) i;
    }
}
