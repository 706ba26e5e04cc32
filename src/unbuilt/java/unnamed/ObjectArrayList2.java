/*
 * Array-backed random-access list. elements holds the items, size counts the slots in use from
 * index 0, and slots past size are spare capacity. Every mutator calls ensureMutable first and
 * then increments modCount. mutableCopyWithCapacity returns a copy with a chosen array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends BaseObjectList implements RandomAccess {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * The shared empty instance has size 0, uses EMPTY_ELEMENTS and passes false to
     * BaseObjectList, whereas copies from mutableCopyWithCapacity pass true.
     */
    public static final ObjectArrayList2 EMPTY_LIST = new ObjectArrayList2(0, EMPTY_ELEMENTS, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList2(int i, Object[] objArr, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // i may equal size, which appends. When the array has room, the tail shifts one slot right
        // in place.
        if (i >= 0 && i <= this.size) {
            Object[] objArr = this.elements;
            if (this.size < objArr.length) {
                System.arraycopy(objArr, i, objArr, i + 1, this.size - i);
            } else {
                // A full array grows to max(length*3/2+1, 10): length 0 becomes 10, 10 becomes 16,
                // and 16 becomes 25. The two copies leave slot i open in the new array.
                Object[] objArr2 = new Object[Math.max((objArr.length * 3) / 2 + 1, 10)];
                System.arraycopy(this.elements, 0, objArr2, 0, i);
                System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
                this.elements = objArr2;
            }
            this.elements[i] = obj;
            this.size++;
            this.modCount++;
            return;
        }
        // Indexes below 0 or above size go to the error helper with an "Index:…, Size:…" message
        // built from i and size.
        com.adjust.sdk.sig.v3.c(TextFormatUtils.newBuilderWithInt(i, "Index:", ", Size:"), this.size);
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // Appending uses the same growth rule, so repeated adds from an empty array give
        // capacities 10, 16, 25 and so on.
        if (i == objArr.length) {
            int max = Math.max((objArr.length * 3) / 2 + 1, 10);
            Object[] objArr2 = this.elements;
            Object[] copyOf = Arrays.copyOf(objArr2, max);
            this.elements = copyOf;
        }
        Object[] objArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr3[i2] = obj;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        // get, set and remove accept 0 to size-1. Index == size is rejected here, though add(int,
        // Object) allows it.
        if (i < 0 || i >= this.size) {
            com.adjust.sdk.sig.v3.c(TextFormatUtils.newBuilderWithInt(i, "Index:", ", Size:"), this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists that are not RandomAccess go to the superclass. For the rest, sizes are compared
        // first, then elements pairwise with equals. Another ObjectArrayList2's array is read
        // directly, and any other list through get.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int i = this.size;
        if (i != list.size()) {
            return false;
        }
        if (obj instanceof ObjectArrayList2) {
            ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) obj;
            for (int i2 = 0; i2 < i; i2++) {
                if (!this.elements[i2].equals(objectArrayList2.elements[i2])) {
                    return false;
                }
            }
        } else {
            for (int i3 = 0; i3 < i; i3++) {
                if (!this.elements[i3].equals(list.get(i3))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Same 31-based fold as java.util.List.hashCode, so a list holding "a" gives 31*1 + 97
            // = 128.
            i = (i * 31) + this.elements[i2].hashCode();
        }
        return i;
    }

    @Override
    public final ResizableList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least size. A capacity of zero, possible only for an
        // empty list, reuses EMPTY_ELEMENTS instead of allocating. Extra slots in a larger copy
        // start null.
        if (i >= this.size) {
            Object[] objArr = EMPTY_ELEMENTS;
            if (i != 0) {
                objArr = Arrays.copyOf(this.elements, i);
            }
            return new ObjectArrayList2(this.size, objArr, true);
        }
        ThrowHelper.throwUnreachable();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        // Removing the last element needs no shift; otherwise the later elements move one slot
        // left.
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // set also counts as a modification.
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
