/*
 * ListViewBase marked RandomAccess; every constructor argument goes straight to the base.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListView extends ListViewBase implements RandomAccess {
    public RandomAccessListView(Root root, Object obj, List list, ListViewBase listViewBase) {
        super(root, obj, list, listViewBase);
    }
}
