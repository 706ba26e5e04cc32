/*
 * Contract for reference-backed cache nodes, exposing their entry, hash, value and queue state.
 * copyWith produces a node for a given ReferenceQueue, value and entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface WeakRefNode {
    boolean isEnqueued();
    boolean isPendingRef();
    CacheEntry getEntry();
    void setValue(Object obj);
    int hashOf();
    Object valueOf();
    WeakRefNode copyWith(ReferenceQueue referenceQueue, Object obj, CacheEntry entry);
    Object get();
}
