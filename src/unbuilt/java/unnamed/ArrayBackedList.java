/*
 * Growable list over an Object array, where size counts the live slots and the array may be
 * longer. Every mutator first calls checkMutable, index-based reads and replacements go through
 * checkIndex, and each change bumps modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList extends AbstractList2 implements RandomAccess {
    /**
     * Shared zero-length list; it passes false to the base constructor, the flag that
     * copyWithCapacity sets to true.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0], false);
    public Object[] array;
    public int size;

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        int size2 = this.size;
        Object[] objectArr = this.array;
        if (size2 == objectArr.length) {
            // Grows by half plus one, so a full array of 4 becomes 7 and an empty one becomes 1;
            // the +1 is what lets a zero-length array grow at all.
            objectArr = Arrays.copyOf(objectArr, size2 * 3 / 2 + 1);
            this.array = objectArr;
        }
        objectArr[this.size++] = obj;
        modCount++;
        return true;
    }

    public ArrayBackedList(int size2, Object[] objectArr, boolean z) {
        super(z);
        this.array = objectArr;
        this.size = size2;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        if (i >= 0) {
            int size2 = this.size;
            if (i <= size2) {
                Object[] objectArr = this.array;
                if (size2 < objectArr.length) {
                    // Room is left, so the tail shifts one slot right to open index i.
                    System.arraycopy(objectArr, i, objectArr, i + 1, size2 - i);
                } else {
                    Object[] grown = new Object[ProtoAnnotations.growCapacity(size2, 3, 2, 1)];
                    // The array is full, so the head and the tail are copied into a larger array
                    // with a gap left at i.
                    System.arraycopy(objectArr, 0, grown, 0, i);
                    System.arraycopy(this.array, i, grown, i + 1, this.size - i);
                    this.array = grown;
                }
                this.array[i] = obj;
                this.size++;
                modCount++;
                return;
            }
        }
        // Reached for a negative i or one past size; i equal to size is allowed and appends.
        com.adjust.sdk.sig.v3.c(TextFormatUtils.newBuilderWithInt(i, "Index:", ", Size:"), this.size);
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < size) {
            return;
        }
        com.adjust.sdk.sig.v3.c(TextFormatUtils.newBuilderWithInt(i, "Index:", ", Size:"), size);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final ProtoList copyWithCapacity(int i) {
        // Only enlarging is allowed; the copy keeps the same size, gets true for the base flag and
        // no longer shares the array with this list.
        if (i >= this.size) {
            Object[] objectArr2 = Arrays.copyOf(this.array, i);
            return new ArrayBackedList(this.size, objectArr2, true);
        }
        ProtoPreconditions.throwUnsupported();
        return null;
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] objectArr = this.array;
        Object obj = objectArr[i];
        int size2 = this.size;
        // Removing the last element needs no shift.
        if (i < size2 - 1) {
            System.arraycopy(objectArr, i + 1, objectArr, i, size2 - i - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] objectArr = this.array;
        Object obj2 = objectArr[i];
        objectArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
