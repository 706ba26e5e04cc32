/*
 * Pairs a list of items with a flag that marks placeholder content. The no-argument form builds a
 * placeholder whose list holds a single null entry, so its size is 1, not 0. The ArrayList form
 * marks the list as real content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListHolder {
    public final boolean placeholder;
    public final List items;

    public ItemListHolder(List items, boolean placeholder) {
        items.getClass();
        this.items = items;
        this.placeholder = placeholder;
    }

    public ItemListHolder() {
        this.placeholder = true;
        this.items = Collections.singletonList(null);
    }

    public ItemListHolder(ArrayList items) {
        this.placeholder = false;
        this.items = items;
    }
}
