/*
 * Mutable pair of a key and an integer main-axis size, printed with both fields.
 */
package unnamed;

public final class CachedItem {
    /**
     * Static constant shared by all instances and not used by toString.
     */
    public static final ProtocolTypeHolder DEFAULT = new ProtocolTypeHolder((byte) 8);
    public Object key;
    public int mainAxisSize;

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedItem(key=");
        sb.append(this.key);
        sb.append(", mainAxisSize=");
        sb.append(this.mainAxisSize);
        sb.append(")");
        return sb.toString();
    }
}
