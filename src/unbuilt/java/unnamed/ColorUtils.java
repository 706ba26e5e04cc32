package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ColorUtils {
    public static final RoundRect createRoundedRect(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        final long packed = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL;
        return new RoundRect(left, top, right, bottom, packed, packed, packed, packed);
    }

    public static final RoundRect createRoundedRectFromPacked(float left, float top, float right, float bottom, final long packedRadius) {
        return createRoundedRect(left, top, right, bottom, Float.intBitsToFloat((int) (packedRadius >> 32)), Float.intBitsToFloat((int) (packedRadius & 0xFFFFFFFFL)));
    }

    public static final RoundRect createRoundedRectFromRect(final Rect rect, final long packedRadius) {
        return createRoundedRect(rect.left, rect.top, rect.right, rect.bottom, Float.intBitsToFloat((int) (packedRadius >> 32)), Float.intBitsToFloat((int) (packedRadius & 0xFFFFFFFFL)));
    }

    public static final boolean isCircular(final RoundRect roundRect) {
        final long e = roundRect.topLeftRadius;
        return e >>> 32 == (0xFFFFFFFFL & e) && e == roundRect.topRightRadius && e == roundRect.bottomRightRadius && e == roundRect.bottomLeftRadius;
    }

    public static final ListBase persistentListOf(final Object... array) {
        final SmallPersistentList empty = SmallPersistentList.EMPTY;
        ListBase immutableList = empty;
        final List<Object> list = Arrays.asList(array);
        list.getClass();
        final List<Object> list2 = list;
        immutableList.getClass();
        final Object[] elementData = empty.elements;
        if (list2.isEmpty()) {
            return immutableList;
        }
        if (elementData.length + list2.size() <= 32) {
            final int length = elementData.length;
            final Object[] grown = Arrays.copyOf(elementData, list2.size() + length);
            int index = elementData.length;
            final Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                grown[index] = iterator.next();
                ++index;
            }
            return new SmallPersistentList(grown);
        }
        final PersistentListBuilder builder = new PersistentListBuilder(immutableList, null, elementData, 0);
        builder.addAll(list2);
        final ListBase persistentList = builder.builtList;
        if (persistentList != null) {
            return persistentList;
        }
        final Object[] root = builder.root;
        final Object[] tail = builder.tail;
        builder.ownership = new OwnershipMarker((byte) 14);
        ListBase list3;
        if (root == null) {
            if (tail.length == 0) {
                list3 = immutableList;
            }
            else {
                list3 = new SmallPersistentList(Arrays.copyOf(tail, builder.listSize));
            }
        }
        else {
            list3 = new TriePersistentList(root, tail, builder.listSize, builder.rootShift);
        }
        builder.builtList = list3;
        return list3;
    }
}
