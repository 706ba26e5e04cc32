/*
 * Assigns each distinct layout a stable small index below LayoutIndexLimits.MAX_INDEX. The index
 * map, the reserved set and nextIndex are shared and mutated under the instance lock. Indices are
 * searched round-robin from nextIndex. ensureLayoutLoaded runs a tagged suspend task against the
 * cached data store entry named for layoutId.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;

public final class LayoutIndexPool {
    public final Context context;
    public final LinkedHashMap indexByLayout;
    public final int layoutId;

    public int nextIndex;
    public final LinkedHashSet reservedIndices;
    public final LinkedHashSet usedIndices;

    public LayoutIndexPool(Context context, LinkedHashMap indexByLayout, int nextIndex, int layoutId, LinkedHashSet reservedIndices) {
        this.context = context;
        this.indexByLayout = indexByLayout;
        this.nextIndex = nextIndex;
        this.layoutId = layoutId;
        this.reservedIndices = reservedIndices;
        this.usedIndices = new LinkedHashSet();
    }

    /**
     * A known key returns its existing index. Otherwise indices are probed circularly from
     * nextIndex, skipping reserved ones. For example, nextIndex 5 with 5 and 6 reserved picks 7
     * and leaves nextIndex at 8. A full wrap back to the start throws IllegalArgumentException.
     */
    public final int allocateIndex(BoundedEntryList boundedEntryList) {
        // The key is computed before taking the lock, so only the map and set updates are
        // serialised.
        LayoutKey layoutKey = ErrorDialogKt.layoutKey(this.context, boundedEntryList);
        synchronized (this) {
            try {
                Integer realIndex = (Integer) this.indexByLayout.get(layoutKey);
                if (realIndex != null) {
                    int intValue = realIndex.intValue();
                    this.usedIndices.add(Integer.valueOf(intValue));
                    return intValue;
                } else {
                    int maxIndex = LayoutIndexLimits.MAX_INDEX;
                    int i2 = this.nextIndex;
                    while (true) {
                        int i3 = (i2 + 1) % maxIndex;
                        if (!this.reservedIndices.contains(Integer.valueOf(i2))) {
                            break;
                        }
                        i2 = i3;
                        if (i2 == this.nextIndex) {
                            throw new IllegalArgumentException("Cannot assign a valid layout index to the new layout: no free index left.");
                        }
                    }
                    this.nextIndex = (i2 + 1) % maxIndex;
                    this.usedIndices.add(Integer.valueOf(i2));
                    // Reserving the index and mapping the key together keeps later calls from
                    // handing the same index to another layout.
                    this.reservedIndices.add(Integer.valueOf(i2));
                    this.indexByLayout.put(layoutKey, Integer.valueOf(i2));
                    return i2;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final Object ensureLayoutLoaded(WnSuspendContinuation continuation) {
        DataStoreCache dataStoreCache = DataStoreCache.INSTANCE;
        LayoutStateDefinition definition = LayoutStateDefinition.INSTANCE;
        String layoutName = ErrorDialogKt.layoutName(this.layoutId);
        TaggedSuspendLambda wnSuspendLambda = new TaggedSuspendLambda(this, null, (byte) 2);
        // Returns the suspension marker if the data-store call suspended, and Unit otherwise.
        Object withData = dataStoreCache.withData(this.context, definition, layoutName, wnSuspendLambda, continuation);
        return withData == on3.COROUTINE_SUSPENDED ? withData : Unit.INSTANCE;
    }

    public static final DefaultConstant CODEC = new DefaultConstant((byte) 13);
}
