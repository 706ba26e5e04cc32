/*
 * Value type wrapping one ShareRequest as a ReactionPillComposables case; equality and hash
 * delegate to the request, and toString prints GroupContextMenu(params=...).
 */
package unnamed;

public final class GroupContextMenu2 extends ReactionPillComposables {
    public final ShareRequest params;

    public GroupContextMenu2(ShareRequest shareRequest) {
        this.params = shareRequest;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early before the wrapped requests are compared.
        if (this == other) {
            return true;
        }
        return (other instanceof GroupContextMenu2) && this.params.equals(((GroupContextMenu2) other).params);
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
