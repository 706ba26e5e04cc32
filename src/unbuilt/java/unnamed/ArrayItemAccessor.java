/*
 * Gives the element at an index of a MapValueHolder: kind 0 reads array d, kind 1 wraps the holder
 * and index in a new IndexedEntry, and any other kind reads array e.
 */
package unnamed;

public final class ArrayItemAccessor extends MapIterator {
    public final byte kind3;
    public final MapValueHolder list;


    public ArrayItemAccessor(MapValueHolder list, byte kind3) {
        super(list, '\0');
        this.kind3 = kind3;
        this.list = list;
    }

    @Override
    public final Object valueAt(int index) {
        byte kind = this.kind3;
        MapValueHolder list = this.list;
        int i = index;
        switch (kind) {
            case 0: {
                Object[] array = list.d;
                // getClass() makes a null array throw NullPointerException before indexing. An
                // index outside the array throws ArrayIndexOutOfBoundsException.
                array.getClass();
                return array[i];
            }
            case 1: {
                // Kind 1 reads no array at all, so the index is not bounds-checked here.
                return new IndexedEntry(list, i);
            }
            default: {
                Object[] array = list.e;
                array.getClass();
                return array[i];
            }
        }
    }
}
