package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** The files' obfuscated name for Kotlin's array helpers: b0 is Array.toSet. */
public final class lq0 {
    private lq0() {
    }

    public static <T> Set<T> b0(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
