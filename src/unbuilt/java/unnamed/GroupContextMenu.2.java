/*
 * Wraps a RenderState as a NodeSnapshotUtil value whose equality, hash and text all come from the
 * wrapped params.
 */
package unnamed;

public final class GroupContextMenu extends NodeSnapshotUtil {
    /**
     * Must not be null, since equals and hashCode call methods on it; two menus are equal exactly
     * when their params are equal.
     */
    public final RenderState params;

    public GroupContextMenu(RenderState params) {
        this.params = params;
        super();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : (other instanceof GroupContextMenu ? this.params.equals(((GroupContextMenu) other).params) : false);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupContextMenu(params=" + this.params + ")";
    }
}
