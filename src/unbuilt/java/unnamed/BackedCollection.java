/*
 * Presents a map builder's entries or keys as a set-style collection. Each method switches on
 * kind, casts backing to PersistentHashMapBuilder or MapBuilder, and forwards lookups, size,
 * iteration, removal and clearing to it. Changes made through this view therefore change the
 * builder, and the view reads the builder live. add throws in every kind, and methods that do not
 * special-case a kind fall back to SizedAbstractSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class BackedCollection extends SizedAbstractSet {

    // Selects the backing type: 0 = entries of a PersistentHashMapBuilder, 1 = its keys, otherwise keys of a MapBuilder.
    public final byte kind;

    /**
     * Must be a PersistentHashMapBuilder when kind is 0 or 1 and a MapBuilder otherwise; a
     * mismatch shows up as a ClassCastException on first use.
     */
    public final Object backing;

    public BackedCollection(byte b2, Object obj) {
        super(0);
        this.kind = b2;
        this.backing = obj;
    }

    @Override
    public final boolean add(Object obj) {
        // Every kind throws UnsupportedOperationException, but case 0 casts obj first, so a
        // non-entry argument fails with ClassCastException instead.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            // For kind 2, getClass() throws NullPointerException on a null collection and any
            // other collection gets UnsupportedOperationException; other kinds defer to the
            // superclass.
            case 2:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((PersistentHashMapBuilder) this.backing).clear();
                break;
            case 1:
                ((PersistentHashMapBuilder) this.backing).clear();
                break;
            default:
                ((MapBuilder) this.backing).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b2 = this.kind;
        Object obj2 = this.backing;
        switch (b2) {
            case 0:
                boolean found = false;
                // An entry matches only if its key maps to an equal value, and a null value counts
                // only when the key is present with a null mapping. With builder {k=null}, (k,
                // null) is found; against a builder without k it is not.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    PersistentHashMapBuilder builder = (PersistentHashMapBuilder) obj2;
                    Object current = builder.get(entry.getKey());
                    if (current != null) {
                        found = current.equals(entry.getValue());
                    } else if (entry.getValue() == null && builder.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            case 1:
                return ((PersistentHashMapBuilder) obj2).containsKey(obj);
            default:
                return ((MapBuilder) obj2).containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((PersistentHashMapBuilder) this.backing).c();
            case 1:
                return ((PersistentHashMapBuilder) this.backing).c();
            default:
                // Kinds 0 and 1 share the count from c(), being entries and keys of one map; kind
                // 2 reads MapBuilder's v field directly.
                return ((MapBuilder) this.backing).v;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((MapBuilder) this.backing).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b2 = this.kind;
        Object obj = this.backing;
        switch (b2) {
            case 0:
                return new ArrayIterator((PersistentHashMapBuilder) obj);
            case 1:
                PersistentHashMapBuilder persistentHashMapBuilder = (PersistentHashMapBuilder) obj;
                // Key iteration hands BuilderKeyIterator eight ArrayMapIterator instances, each
                // built with mode 1.
                ArrayIteratorBase[] arrayIteratorBaseArr = new ArrayIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    arrayIteratorBaseArr[i] = new ArrayMapIterator((byte) 1);
                }
                return new BuilderKeyIterator(persistentHashMapBuilder, arrayIteratorBaseArr);
            default:
                MapBuilder mapBuilder = (MapBuilder) obj;
                mapBuilder.getClass();
                return new MapBuilderIterator(mapBuilder, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b2 = this.kind;
        Object obj2 = this.backing;
        switch (b2) {
            case 0:
                // Only a Map.Entry can be removed, and its key and value are both passed to the
                // builder's two-argument remove.
                return (obj instanceof Map.Entry) && ((PersistentHashMapBuilder) obj2).remove(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            case 1:
                PersistentHashMapBuilder persistentHashMapBuilder = (PersistentHashMapBuilder) obj2;
                // The result comes from containsKey rather than from remove's return value, so a
                // key mapped to null still reports true.
                if (!persistentHashMapBuilder.containsKey(obj)) {
                    return false;
                }
                persistentHashMapBuilder.remove(obj);
                return true;
            default:
                MapBuilder mapBuilder = (MapBuilder) obj2;
                mapBuilder.c();
                // A negative index from g means obj is not a key; otherwise k removes the entry at
                // that index.
                int index = mapBuilder.g(obj);
                if (index < 0) {
                    return false;
                }
                mapBuilder.k(index);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                // Kind 2 null-checks the collection and calls MapBuilder.c() before the superclass
                // removal; retainAll below follows the same order.
                collection.getClass();
                ((MapBuilder) this.backing).c();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                collection.getClass();
                ((MapBuilder) this.backing).c();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
