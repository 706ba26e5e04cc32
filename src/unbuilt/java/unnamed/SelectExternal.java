/*
 * An event carrying a list of images. equals and hashCode delegate to the list, so two events with
 * equal lists compare equal and hash alike. toString wraps the list between
 * "SelectExternal(images=" and ")".
 */
package unnamed;

import java.util.List;

public final class SelectExternal extends BaseEvent2 {
    public final List images;

    public SelectExternal(List images) {
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectExternal) {
                SelectExternal other = (SelectExternal) obj;
                // images must be non-null; otherwise equals and hashCode throw
                // NullPointerException.
                if (images.equals(other.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.images.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatting.wrapList("SelectExternal(images=", ")", this.images);
    }
}
