/*
 * A cache entry that also exposes its ValueReference.
 */
package unnamed;

public interface ValueReferenceProvider extends CacheEntry {
    ValueReference getValueReference();
}
