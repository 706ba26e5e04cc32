/*
 * Wraps a SparseBooleanArray so it can act as a value: equals and hashCode delegate to the wrapped
 * array's own methods. The array is held by reference, so later changes to it change both results.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanSet {
    public final SparseBooleanArray flags;

    public SparseBooleanSet(SparseBooleanArray sparseBooleanArray) {
        this.flags = sparseBooleanArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanSet)) {
            return false;
        }
        return this.flags.equals(((SparseBooleanSet) obj).flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
