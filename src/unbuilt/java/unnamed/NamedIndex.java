/*
 * Entry pairing a final name with a final integer index.
 */
package unnamed;

public final class NamedIndex extends BaseEntry {
    public final String name;
    public final int index;

    public NamedIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
