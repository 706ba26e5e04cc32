/*
 * Orders sortable items by a supplied comparator, falling back to the items' default order only
 * when that comparator reports a tie.
 */
package unnamed;

import java.util.Comparator;

public final class FallbackComparator implements Comparator {
    public final Comparator comparator;

    public FallbackComparator(Comparator fallback) {
        this.comparator = fallback;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be SortableItem instances, or these casts throw.
        SortableItem left = (SortableItem) o;
        SortableItem right = (SortableItem) o1;
        int result = this.comparator.compare(left, right);
        // Ties are broken by the items' default order
        return result == 0 ? SortableItem.DEFAULT_ORDER.compare(left, right) : result;
    }
}
