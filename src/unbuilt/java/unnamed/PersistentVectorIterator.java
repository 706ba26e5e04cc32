/*
 * Walks a chosen set of positions in a two-part indexed container. Positions below the first
 * part's size read from the first part; the rest read from the second part, shifted down by that
 * size. Each element is cast to the key's valueClass. The choice is packed into one int: the low
 * five bits give the start, and each set bit b with b above start + 4 adds position b - 4. Both
 * constructors and both branches of each method do the same work on different container and key
 * types.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {

    public int index;
    public final byte kind;
    public int remainingBits;
    public final Object elementType;
    public final Object vector;

    public PersistentVectorIterator(IndexedFieldSet adapter, TypedKey kParam, int insertionPadding) {
        this.kind = 0;
        this.vector = adapter;
        this.elementType = kParam;
        // Worked example: 2306 has low bits 2 and bits 8 and 11 set. So index starts at 2 and
        // remainingBits is 2306 >>> 7 = 18 (binary 10010), and next yields positions 2, 4 and 7
        // before index becomes -1.
        this.index = insertionPadding & 31;
        // From a start of 27 up, the shift would be 32 or more, and Java masks shift counts to the
        // low five bits, so no further positions are kept.
        this.remainingBits = this.index + 5 >= 32 ? 0 : insertionPadding >>> (this.index + 5);
    }

    public PersistentVectorIterator(IndexedFieldList fieldList, ElementTypeRef elementTypeRef, int insertionPadding) {
        this.kind = 1;
        this.vector = fieldList;
        this.elementType = elementTypeRef;
        this.index = insertionPadding & 31;
        this.remainingBits = this.index + 5 >= 32 ? 0 : insertionPadding >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // index becomes -1 only after the last chosen position has been returned.
                return this.index >= 0;
            default:
                return this.index >= 0;
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object type = this.elementType;
        Object containerValue = this.vector;
        switch (kind) {
            case 0:
                IndexedFieldSet adapterValue = (IndexedFieldSet) containerValue;
                int indexValue = this.index;
                ValueSource listAdapterValue = adapterValue.first;
                int numElements = listAdapterValue.size();
                Object value =
                        indexValue >= numElements ? adapterValue.second.get(indexValue - numElements) : listAdapterValue.get(indexValue);
                Object castedValue = ((TypedKey) type).valueClass.cast(value);
                int remainingValue = this.remainingBits;
                if (remainingValue != 0) {
                    // Jumps to the next set bit: delta is its distance plus one, and shifting by
                    // delta drops that bit. This keeps bit 0 of remainingBits standing for index +
                    // 1.
                    int delta = Integer.numberOfTrailingZeros(remainingValue) + 1;
                    this.remainingBits >>>= delta;
                    this.index += delta;
                } else {
                    this.index = -1;
                }
                return castedValue;
            default:
                IndexedFieldList indexedFieldList = (IndexedFieldList) containerValue;
                int indexInt = this.index;
                LogFormatter containerAdapter = indexedFieldList.first;
                int fieldCountInt = containerAdapter.size();
                Object indexedValue =
                        indexInt >= fieldCountInt ? indexedFieldList.second.get(indexInt - fieldCountInt) : containerAdapter.get(indexInt);
                Object finalValue = ((ElementTypeRef) type).valueClass.cast(indexedValue);
                int l = this.remainingBits;
                if (l != 0) {
                    int shiftedL = Integer.numberOfTrailingZeros(l) + 1;
                    this.remainingBits >>>= shiftedL;
                    this.index += shiftedL;
                } else {
                    this.index = -1;
                }
                return finalValue;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Neither kind supports removal.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
