package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Another name of the string tables for Array.toSet (ArraysKt.toSet). */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
