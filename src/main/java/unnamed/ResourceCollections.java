package unnamed;

import java.util.Set;

/** Another name of the string and drawable tables for setOf of one element (u4g.b). */
public final class ResourceCollections {
    private ResourceCollections() {
    }

    public static <T> Set<T> of(T element) {
        return u4g.b(element);
    }

    public static <T> Set<T> singleton(T element) {
        return u4g.b(element);
    }
}
