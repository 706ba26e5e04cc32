/*
 * Presents a backing map as if its null key were absent. Lookups, size, emptiness, key set and
 * entry set all leave out the null key, and hashing is computed over the filtered entry set, so a
 * null-key entry never shows through the view.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullSafeMapView extends MapWrapper {
    public final Map map;

    public NullSafeMapView(Map map) {
        this.map = map;
    }

    @Override
    public final Object getBackingMap() {
        return this.map;
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key is reported missing even when the backing map holds one.
        return key != null && super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Values are walked through the filtered entry set, so a value stored only under the null
        // key is not found.
        Iterator iterator = this.entrySet().iterator();
        ReadIterator values = new EntryValueIterator(iterator);
        // null is matched by identity, any other value by equals.
        if (value == null) {
            do {
                if (!values.hasNext()) {
                    return false;
                }
            } while (values.next() != null);
        } else {
            do {
                if (!values.hasNext()) {
                    return false;
                }
            } while (!value.equals(values.next()));
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        return SetViews.filtered(super.entrySet(), new NonNullKeyFilter((byte) 0));
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && Composables.mapEquals(this, other);
    }

    @Override
    public final Map getWrappedMap() {
        return this.map;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        // Stored values must be Lists for this cast.
        return (List) super.get(key);
    }

    @Override
    public final int hashCode() {
        return SetViews.hashCodeOf(this.entrySet());
    }

    // a map holding only the null key counts as empty
    @Override
    public final boolean isEmpty() {
        return super.isEmpty() || super.size() == 1 && super.containsKey(null);
    }

    @Override
    public final Set keySet() {
        return SetViews.filtered(super.keySet(), new NonNullKeyFilter((byte) 1));
    }

    @Override
    public final int size() {
        // Example: a backing map {null=x, a=y} has size 2 and this view reports 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }
}
