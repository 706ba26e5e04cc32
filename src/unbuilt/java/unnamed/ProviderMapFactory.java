/*
 * Builds an insertion-ordered map from the holder's items when invoked, resolving each entry's
 * value at call time; each invoke returns a new map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ProviderMapFactory implements Function0 {
    public final ItemsHolder source;

    public ProviderMapFactory(ItemsHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Iterable<ValueEntry> entries = (Iterable) this.source.items;
        int capacity = MapSizes.capacity(CollectionUtils.defaultSize(entries, 10));
        // Never start with fewer than 16 buckets
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap(initialCapacity);
        for (ValueEntry valueEntry : entries) {
            Object key = valueEntry.key;
            Object value = valueEntry.value.getValue();
            Pair pair = new Pair(key, value);
            // A repeated key replaces the earlier value but keeps its first position, since a
            // LinkedHashMap orders keys by first insertion.
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
