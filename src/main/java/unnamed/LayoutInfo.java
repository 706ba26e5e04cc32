/*
 * Immutable value holding one int layout id; equals and hashCode both depend only on layoutId, so
 * equal instances hash alike and work as map keys.
 */
package unnamed;

public final class LayoutInfo {
    public final int layoutId;

    public LayoutInfo(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LayoutInfo) && this.layoutId == ((LayoutInfo) obj).layoutId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public final String toString() {
        return ComposerTail.appendAndClose(new StringBuilder("LayoutInfo(layoutId="), this.layoutId, ')');
    }
}
