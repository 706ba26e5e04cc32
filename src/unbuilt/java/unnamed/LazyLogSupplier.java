/*
 * Holds three captured objects and a byte id, and the id picks which of three zero-argument bodies
 * invoke runs. Id 0 returns the reports of captured entries newer than a stored timestamp and
 * moves that timestamp forward. Id 1 makes sure a timestamp exists, creating one from the current
 * time on first use and passing it out through holder objects. Any other id formats a log line
 * about a file write. The first two bodies read and write the same timestamp store on the captured
 * LogCache, so a value seeded by id 1 sets the cutoff a later id 0 call filters by.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyLogSupplier extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls through to the log-message
     * branch.
     */
    public final byte $id;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public LazyLogSupplier(Object self, Object a, Object b, byte id) {
        super(0);
        this.$id = id;
        this.primary = self;
        this.secondary = a;
        this.tertiary = b;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                LogCache cache = (LogCache) this.primary;
                if (!cache.settings.isEnabled()) {
                    return EmptyList.INSTANCE;
                }

                Long stored = cache.timestampStore().get();
                long since;
                if (stored != null) {
                    since = stored;
                } else {
                    // With no stored value, the captured default serves as the cutoff.
                    since = ((TimestampDefault) this.secondary).value;
                }

                Iterable entries = (Iterable) (List) this.tertiary;
                ArrayList newer = new ArrayList();
                for (Object entry : entries) {
                    // The test is strictly greater, so an entry at exactly the stored time is not
                    // reported again: with since at 100 and entries at 90, 100 and 150, only the
                    // 150 entry passes.
                    if (((PreparedAnr) entry).timestamp > since) {
                        newer.add(entry);
                    }
                }

                // The store only moves when at least one entry passed, so an empty batch leaves
                // the cutoff where it was.
                if (!newer.isEmpty()) {
                    cache.timestampStore().set(((PreparedAnr) CollectionsKt.Y(newer)).timestamp);
                }

                ArrayList reports = new ArrayList(ListSizeHelper.sizeOrDefault(newer, 10));
                for (Object entry : newer) {
                    reports.add(((PreparedAnr) entry).report);
                }

                return reports;
            case 1:
                LogCache logCache = (LogCache) this.primary;
                if (logCache.settings.isEnabled()) {
                    Long storedTime = logCache.timestampStore().get();
                    Holder holder = (Holder) this.secondary;
                    // Only the first enabled call creates a timestamp and raises the flag; later
                    // calls copy the stored value into holder and leave the flag alone. When
                    // disabled, neither holder is touched.
                    if (storedTime == null) {
                        long now = System.currentTimeMillis();
                        Long boxedNow = now;
                        logCache.timestampStore().set(now);
                        holder.value = boxedNow;
                        ((BoolHolder) this.tertiary).value = true;
                    } else {
                        holder.value = storedTime;
                    }
                }

                return EmptyList.INSTANCE;
            default:
                String fileName = (String) this.primary;
                String fileUri = (String) this.secondary;
                int dataSize = ((List) this.tertiary).size();
                StringBuilder builder = new StringBuilder("Writing data to file: ");
                builder.append(fileName);
                builder.append(", currentFileUri=");
                builder.append(fileUri);
                builder.append(", dataSize=");
                builder.append(dataSize);
                return builder.toString();
        }
    }
}
