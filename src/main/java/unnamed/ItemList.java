/*
 * Holds the given ArrayList by reference in a final field; no copy is made.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public ItemList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
