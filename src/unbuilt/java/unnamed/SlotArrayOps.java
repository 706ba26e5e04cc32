/*
 * Static helpers that read a 5-bit field from an int and return resized copies of an object array
 * with slots removed or a pair inserted.
 */
package unnamed;

public abstract class SlotArrayOps {
    public static final int extractBitField(int i, int i2) {
        // Example: i = 100, i2 = 2 gives 100 >> 2 = 25, which the mask keeps as 25.
        return (i >> i2) & 31;
    }

    public static final Object[] removeSingle(int i, Object[] objArr) {
        Object[] objArrCopy = new Object[objArr.length - 1];
        ArrayCopies.copyIntoWithDefaults(0, i, 6, objArr, objArrCopy);
        ArrayCopies.copyInto(i, i + 1, objArr.length, objArr, objArrCopy);
        return objArrCopy;
    }

    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArrCopy = new Object[objArr.length - 2];
        ArrayCopies.copyIntoWithDefaults(0, i, 6, objArr, objArrCopy);
        ArrayCopies.copyInto(i, i + 2, objArr.length, objArr, objArrCopy);
        return objArrCopy;
    }

    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArrCopyOf = new Object[objArr.length + 2];
        ArrayCopies.copyIntoWithDefaults(0, i, 6, objArr, objArrCopyOf);
        // Elements from i onward move two slots right: [a, b, c] at 1 with x, y gives [a, x, y, b,
        // c].
        ArrayCopies.copyInto(i + 2, i, objArr.length, objArr, objArrCopyOf);
        objArrCopyOf[i] = obj;
        objArrCopyOf[i + 1] = obj2;
        return objArrCopyOf;
    }

    public abstract String describe();
}
