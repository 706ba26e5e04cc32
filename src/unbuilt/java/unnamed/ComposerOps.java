/*
 * Declares the operations a SegmentedCache caller uses: get a Segment by int index, then pass that
 * Segment to the record methods that insert, replace or update CacheEntry values.
 */
package unnamed;

public interface ComposerOps {
    Segment obtainSlot(
            SegmentedCache segmentedCache,
            int i);

    Strength parentSlots();

    Strength currentSlots();

    CacheEntry recordInsert(
            Segment segment,
            CacheEntry cacheEntry,
            CacheEntry cacheEntry2);

    CacheEntry recordReplace(
            Segment segment,
            Object obj,
            int i,
            CacheEntry cacheEntry);

    void recordUpdate(
            Segment segment,
            CacheEntry cacheEntry,
            Object obj);
}
