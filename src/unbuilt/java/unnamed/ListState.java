/*
 * Holds final references to an item state, an item list, an owner and a title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListState {
    public static final int NONE;
    public final ItemState state;
    public final List items;
    public final OwnerRef owner;
    public final String title;

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * items is stored as given, not copied, so later changes to the caller's list show through.
     */
    public ListState(ItemState state, List items, OwnerRef owner, String title) {
        this.state = state;
        this.items = items;
        this.owner = owner;
        this.title = title;
    }
}
