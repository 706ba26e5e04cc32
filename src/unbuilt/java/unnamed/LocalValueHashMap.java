/*
 * Persistent hash-trie map from androidx.compose.runtime.d keys to LocalValue entries. Lookups
 * with a key or value of any other type answer false, null or the given default without reaching
 * the trie. withValue returns a new map and leaves this one unchanged.
 */
package unnamed;

public final class LocalValueHashMap extends HashMapBase implements LocalMap {
    /**
     * Shared empty instance with zero entries.
     */
    public static final LocalValueHashMap EMPTY = new LocalValueHashMap(HashTrieNode.EMPTY, 0);

    public LocalValueHashMap(HashTrieNode node, int size) {
        super(node, size);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return !(obj instanceof androidx.compose.runtime.d) ? false : super.containsKey((androidx.compose.runtime.d) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return !(obj instanceof LocalValue) ? false : super.containsValue((LocalValue) obj);
    }

    @Override
    public final MapBuilderBase newBuilder() {
        return this.builder();
    }

    @Override
    public final Object get(Object obj) {
        return !(obj instanceof androidx.compose.runtime.d) ? null : (LocalValue) super.get((androidx.compose.runtime.d) obj);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.d)) {
            return defaultValue;
        }
        return (LocalValue) LocalMap.super.getOrDefault((androidx.compose.runtime.d) key, (LocalValue) defaultValue);
    }

    @Override
    public final LocalMapBuilder builder() {
        // The builder starts from this map and records it as its source.
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.source = this;
        return builder;
    }

    public final LocalValueHashMap withValue(androidx.compose.runtime.d key, LocalValue value) {
        int hashCode = key.hashCode();
        SeparatedWriter entry = this.root.update(hashCode, 0, key, value);
        // A null result from update means nothing changed, so the same instance is returned;
        // otherwise the count grows by one only when sizeIncreased is set.
        if (entry == null) {
            return this;
        }
        return new LocalValueHashMap((HashTrieNode) entry.node, this.count + (entry.sizeIncreased ? 1 : 0));
    }
}
