/*
 * Tests whether a string item should be shown in a selection list. An item passes when showAll is
 * set, when the expanded state currently holds true, or when the item is in the selected list.
 * Both values of k run the same test.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class SelectionFilter implements Function1 {
    public final MutableState expandedState;
    public final boolean showAll;
    public final SnapshotStateList selectedItems;
    public final byte k;

    public SelectionFilter(boolean z, SnapshotStateList snapshotStateList, MutableState mutableState, byte k) {
        this.k = k;
        this.showAll = z;
        this.selectedItems = snapshotStateList;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReadableState readableState = this.expandedState;
        SnapshotStateList snapshotStateList = this.selectedItems;
        boolean z = false;
        boolean z2 = this.showAll;
        String item = (String) obj;
        switch (this.k) {
            case 0:
                item.getClass();
                // The checks short-circuit in order, so the state is read only when showAll is
                // false, and the list is searched only when not expanded; a null item fails the
                // getClass check first.
                if (z2 || ((Boolean) readableState.getValue()).booleanValue() || snapshotStateList.contains(item)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                item.getClass();
                if (z2 || ((Boolean) readableState.getValue()).booleanValue() || snapshotStateList.contains(item)) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
