package unnamed;

import java.util.Set;

/** Another name of the string tables for Array.toSet (lq0.b0). */
public final class ArraysJvm {
    private ArraysJvm() {
    }

    public static <T> Set<T> toSet(T[] elements) {
        return lq0.b0(elements);
    }
}
