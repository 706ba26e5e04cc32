/*
 * A popup value that holds the list of media to delete.
 */
package unnamed;

import java.util.List;

public final class DeleteGroupMediaPopUp extends NodeSnapshotUtil {

    public final List media;

    public DeleteGroupMediaPopUp(List list) {
        this.media = list;
    }

    /**
     * Equality, hash code and string form all come from the media list, so two popups with equal
     * lists are equal. A null list throws NullPointerException in equals and hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeleteGroupMediaPopUp) {
            DeleteGroupMediaPopUp other = (DeleteGroupMediaPopUp) obj;
            if (this.media.equals(other.media)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return ClassRegistry.wrap("DeleteGroupMediaPopUp(media=", ")", this.media);
    }
}
