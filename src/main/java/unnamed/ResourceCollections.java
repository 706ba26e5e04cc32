package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Another name of the string and drawable tables for setOf of one element (SetsKt.setOf). */
public final class ResourceCollections {
    private ResourceCollections() {
    }

    public static <T> Set<T> of(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> singleton(T element) {
        return SetsKt.setOf(element);
    }
}
