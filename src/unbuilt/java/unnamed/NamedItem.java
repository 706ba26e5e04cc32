/*
 * Returns a display name by checking the concrete subtype: a DirectItem gives its item's label, a
 * GroupedItem gives its group entry's name, and any other subtype reaches throwUnsupported.
 */
package unnamed;

import java.util.Objects;

public abstract class NamedItem {
    public final String name() {
        Objects.checkIndex(0, 3);
        if (this instanceof DirectItem) {
            return ((DirectItem) this).item.label;
        }
        if (this instanceof GroupedItem) {
            return ((GroupedItem) this).group.entry.name;
        }
        CodecUtilsHandler.throwUnsupported();
        return null;
    }
}
