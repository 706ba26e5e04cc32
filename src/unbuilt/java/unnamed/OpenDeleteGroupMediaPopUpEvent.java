/*
 * Event value holding a media list. equals and hashCode delegate to the list, so two events with
 * equal lists match. toString prints the list after "OpenDeleteGroupMediaPopUp(media=".
 */
package unnamed;

import java.util.List;

public final class OpenDeleteGroupMediaPopUpEvent extends BaseSealedState {
    public final List mediaList;

    public OpenDeleteGroupMediaPopUpEvent(List mediaList) {
        this.mediaList = mediaList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenDeleteGroupMediaPopUpEvent) {
            return this.mediaList.equals(((OpenDeleteGroupMediaPopUpEvent) obj).mediaList);
        }
        return false;
    }

    public final int hashCode() {
        return this.mediaList.hashCode();
    }

    public final String toString() {
        return ClassRegistry.format("OpenDeleteGroupMediaPopUp(media=", ")", this.mediaList);
    }
}
