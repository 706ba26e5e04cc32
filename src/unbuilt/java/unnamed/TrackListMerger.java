/*
 * Builds a merged track order from a source. The current track comes first, then the source's
 * tracks grouped by key and interleaved across groups, then the queued and upcoming groups, each
 * cut down by takeUpTo before the same interleaving. transposeLists performs every interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class TrackListMerger
{
	public static final q83 DEFAULT_HASHER;

	static {
		DEFAULT_HASHER = new q83(-1512177793, false, new Seed2((byte) 28));
	}

    /**
     * A positive id takes priority; otherwise the name is lowercased with Locale.ROOT, so the key
     * doesn't follow the default locale. For example, id 0 with name "Song" gives "name:song".
     */
    public static String trackKey(MediaTrack track) {
        TrackKey key = track.key;
        return (key.id > 0) 
            ? StringBuilderHelper.withPrefix(key.id, "id:")
            : "name:" + key.name.toLowerCase(Locale.ROOT);
    }
    
    public static ServiceBridge mergeTracks(TrackSource source) {
        ServiceBridge result = new ServiceBridge(new ArrayList<>(), new LinkedHashSet<>());
        
        // Добавляем current
        if (source.current != null) {
            // Added before anything else, so it leads the result.
            result.addUnique(source.current);
        }

        // Group tracks by key, keeping first-seen order
        LinkedHashMap tracksGrouped = new LinkedHashMap<>();
        // Same-key tracks share one list, and the LinkedHashMap keeps the groups in first-seen
        // order.
        for (Object track : (Iterable) source.tracks) {
            String key = trackKey((MediaTrack) track);
            Object group = tracksGrouped.get(key);
            if (group == null) {
                group = new ArrayList<>();
                tracksGrouped.put(key, group);
            }
            ((List) group).add(track);
        }
        // Interleaves the groups, e.g. groups [a1,a2] and [b1] give rows [a1,b1] and [a2].
        result.addAllUnique(transposeLists(CollectionsKt.C0((Iterable) tracksGrouped.values())));

        // queued
        Iterable queued = (Iterable) source.queued;
        ArrayList queuedTrimmed = new ArrayList<>(ListSizeHelper.sizeOrDefault(queued, 10));
        // Each queued group is limited to 2 and each upcoming group to 5, before transposing.
        for (List group : (Iterable<List>) queued) {
            queuedTrimmed.add(result.takeUpTo(2, group));
        }
        result.addAllUnique(transposeLists(queuedTrimmed));

        // upcoming
        Iterable upcoming = (Iterable) source.upcoming;
        ArrayList upcomingTrimmed = new ArrayList<>(ListSizeHelper.sizeOrDefault(upcoming, 10));
        for (List group : (Iterable<List>) upcoming) {
            upcomingTrimmed.add(result.takeUpTo(5, group));
        }
        result.addAllUnique(transposeLists(upcomingTrimmed));

        return result;
    }

	/**
	 * Row i holds the i-th element of each list in list order, so there are as many rows as the
	 * longest list has elements; with no lists, maxLength becomes 0 and the result is empty.
	 */
	public static ArrayList transposeLists(List originalLists)
	{
		// Length of the longest list, or null when there are no lists
		Iterator sizes = originalLists.iterator();
		Integer maxLength;
		if (!sizes.hasNext()) {
			maxLength = null;
		} else {
			maxLength = ((List) sizes.next()).size();
			while (sizes.hasNext()) {
				Integer size = ((List) sizes.next()).size();
				if (maxLength.compareTo(size) < 0) {
					maxLength = size;
				}
			}
		}
		kotlin.ranges.a indices = MathUtils.rangeUntil(0, maxLength != null ? maxLength.intValue() : 0);
		ArrayList result = new ArrayList();

		Iterator iter = indices.iterator();
		while (((StepIterator) iter).hasMore) {
			int i = ((IteratorNext) iter).nextInt();
			ArrayList row = new ArrayList();

			java.util.Iterator iter2 = originalLists.iterator();
			while (iter2.hasNext()) {
				MediaTrack element = (MediaTrack) CollectionsKt.T(i, (List) iter2.next());
				// Null lookups are left out of the row.
				if (element != null) {
					row.add(element);
				}
			}

			ListUtils.addItem(result, row);
		}
		return result;
	}

	public final byte mode;

	public TrackListMerger() {
		super();
		this.mode = 3;
	}

	/**
	 * The only constructor sets mode to 3, so the hash comes from toString's class-name string.
	 */
	@Override
	public final int hashCode() {
		switch (this.mode) {
			case 3:
				return this.toString().hashCode();
			default:
				return super.hashCode();
		}
	}

	@Override
	public final String toString() {
		switch (this.mode) {
			case 3:
				Class clazz = this.getClass();
				String s = cce.a.b(clazz).d();
				return s;
			default:
				return super.toString();
		}
	}
}
