/*
 * A WrappedList marked RandomAccess, which passes all four constructor arguments unchanged to
 * WrappedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList2 extends WrappedList implements RandomAccess {
    public RandomAccessList2(MapOwner mapOwner, Object key, List list, WrappedList ancestor) {
        super(mapOwner, key, list, ancestor);
    }
}
