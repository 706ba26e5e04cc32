/*
 * Static helpers for registries and lists. One freezes a registry and returns it, or returns the
 * shared EMPTY registry when it holds nothing. The others build a default registry, a one-element
 * list, or a shuffled list copied from an iterable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class CollectionHelpers {
    public CollectionHelpers() {}

    public static BackendRegistry activate(BackendRegistry registry) {
        registry.ensureMutable();
        registry.frozen = true;
        // A frozen registry with size zero is replaced by the shared EMPTY instance, so callers
        // may not get back the object they passed in.
        return registry.size > 0 ? registry : BackendRegistry.EMPTY;
    }

    public static BackendRegistry newDefault() {
        return new BackendRegistry(0, 1, null);
    }

    public static List wrapSingle(Object value) {
        List result = Collections.singletonList(value);
        result.getClass();
        return result;
    }

    public static ArrayList shuffledCopy(Iterable iterable) {
        // Calling getClass on a null iterable throws NullPointerException before any copying or
        // shuffling happens.
        iterable.getClass();
        ArrayList list = CollectionsKt.E0(iterable);
        Collections.shuffle(list);
        return list;
    }

    public CollectionHelpers(int unused) {}
}
