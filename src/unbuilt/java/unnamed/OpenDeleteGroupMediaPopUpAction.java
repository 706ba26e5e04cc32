/*
 * View-state event that carries a media list. Equality and hash code depend only on that list, so
 * two events with equal lists compare equal, and both methods need media to be non-null.
 */
package unnamed;

import java.util.List;

public final class OpenDeleteGroupMediaPopUpAction extends ViewState2 {
    public final List media;

    public OpenDeleteGroupMediaPopUpAction(List list) {
        this.media = list;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenDeleteGroupMediaPopUpAction) && this.media.equals(((OpenDeleteGroupMediaPopUpAction) obj).media));
    }

    public final int hashCode() {
        return this.media.hashCode();
    }

    public final String toString() {
        return ClassRegistry.format("OpenDeleteGroupMediaPopUp(media=", ")", this.media);
    }
}
