/*
 * Base for holders that lazily build and cache a map view and a key-set view over a subclass's
 * backingMap; equality compares the map views, while hashing and printing delegate to the backing
 * map inside the view.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapHolder {

    public transient EntryMap mapView;

    public transient KeySetView keySetView;

    public AbstractMapHolder() {}

    public AbstractMapHolder(int i) {}

    /**
     * Casts this to MapOwner, so a subclass that is not one fails with ClassCastException on the
     * first call; later calls return the cached view.
     */
    public final Map asMap() {
        EntryMap result = mapView;
        return (result == null) ? (mapView = new EntryMap((MapOwner) this, ((MapOwner) this).backingMap, (byte) 1)) : result;
    }

    public final Set keySet() {
        KeySetView result = keySetView;
        return (result == null) ? (keySetView = new KeySetView((MapOwner) this, ((MapOwner) this).backingMap)) : result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractMapHolder) {
            AbstractMapHolder that = (AbstractMapHolder) o;
            return this.asMap().equals(that.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((BackingMap) ((EntryMap) this.asMap()).delegate).hashCode();
    }

    @Override
    public final String toString() {
        return ((BackingMap) ((EntryMap) this.asMap()).delegate).toString();
    }
}
