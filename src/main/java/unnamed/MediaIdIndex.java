package unnamed;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/** Moved from TaskDispatcher kind 1: ItemCollection's index of its items by media id. */
public final class MediaIdIndex implements Function0 {
    public final ItemCollection target;

    public MediaIdIndex(ItemCollection target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable<GroupMedia> iterable = (Iterable<GroupMedia>) this.target.getItems();
        int capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The map never starts below 16 buckets, even for an empty or tiny collection.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Keyed by media id. For a duplicate id the later item replaces the value but
        // keeps the first item's position in iteration order.
        for (GroupMedia groupMedia : iterable) {
            linkedHashMap.put(groupMedia.getId().getMediaId(), groupMedia);
        }
        return linkedHashMap;
    }
}
