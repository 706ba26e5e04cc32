/*
 * Accumulates per-filter results for one named entity and turns them into a FilterResult message.
 * record takes each FilterEvaluation, keys it by the filter's id, and updates two flag bitsets, a
 * map of latest times and a map of time lists, dividing every time by 1000. toResult copies that
 * state into builders and attaches the earlier ResultData when one was supplied. The empty
 * constructor starts a complete buffer, while the seeding constructor starts from earlier data and
 * marks the buffer incomplete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SampleBuffer {
    /**
     * Passed to the owner's service config when checking SAMPLE_DEDUP.
     */
    public final String name;
    public final ServiceHolder owner;
    /**
     * True only for the empty constructor, and copied into each FilterResult.
     */
    public final boolean complete;
    public final BitSet enabledFlags;
    public final BitSet presentFlags;
    /**
     * Maps each id to the largest recorded lastTime divided by 1000.
     */
    public final MultiMap lastTimes;
    /**
     * Maps each id to a list of divided sample times, which toResult sorts in place.
     */
    public final MultiMap samples;
    public ResultData config;

    public SampleBuffer(ServiceHolder owner, String name) {
        super();
        this.owner = owner;
        this.name = name;
        this.complete = true;
        this.enabledFlags = new BitSet();
        this.presentFlags = new BitSet();
        this.lastTimes = new MultiMap(0);
        this.samples = new MultiMap(0);
    }

    public SampleBuffer(ServiceHolder owner, String name, ResultData config, BitSet enabledFlags, BitSet presentFlags, MultiMap lastTimes, MultiMap sampleTimes) {
        this.owner = owner;
        this.name = name;
        this.enabledFlags = enabledFlags;
        this.presentFlags = presentFlags;
        this.lastTimes = lastTimes;
        this.samples = new MultiMap(0);
        // Each seeded id starts with a one-element list holding its single earlier time.
        for (Integer key : (Iterable<Integer>) sampleTimes.keySet()) {
            List times = new ArrayList();
            times.add((Long) sampleTimes.get(key));
            this.samples.put(key, times);
        }
        this.complete = false;
        this.config = config;
    }

    public final void record(FilterEvaluation evaluation) {

        int id;
        // Kind 0 means an EventFilter; every other kind is cast to PropertyFilter, so a mismatched
        // filter throws ClassCastException.
        switch (evaluation.kind) {

            case 0:
                id = ((EventFilter) evaluation.filter).getId();
                break;

            default:
                id = ((PropertyFilter) evaluation.filter).getId();

        }

        Boolean present = evaluation.present;
        // A null value leaves the bit as it was, so only evaluations that carry a value change it.
        if (present != null) {

            this.presentFlags.set(id, present);

        }

        Boolean enabled = evaluation.enabled;
        if (enabled != null) {

            this.enabledFlags.set(id, enabled);

        }

        if (evaluation.lastTime != null) {

            Integer key = id;
            Long previous = (Long) this.lastTimes.get(key);
            // Keeps the maximum: with 1234 stored, a lastTime of 1233999 divides to 1233 and is
            // ignored, while 1235000 gives 1235 and replaces it.
            if ((previous == null || evaluation.lastTime / 1000L > previous)) {

                this.lastTimes.put(key, evaluation.lastTime / 1000L);

            }

        }

        if (evaluation.sampleTime != null) {

            Integer key = id;
            List times = (List) this.samples.get(key);
            if ((times == null)) {

                times = new ArrayList();
                this.samples.put(key, times);

            }

            byte kind = evaluation.kind;
            // Non-zero kinds clear the list first, so a property filter ends up with just its
            // newest time.
            if ((kind != 0)) {

                times.clear();

            }

            // Both following blocks test the same flag, each after its own FlagLoader.load().
            FlagLoader.load();
            if (((MeasurementService) this.owner.service).config.isEnabled(this.name, FlagRegistry.SAMPLE_DEDUP)) {

                byte currentKind = evaluation.kind;
                if (currentKind == 0) {

                    // With dedup on, an event filter that resets samples starts again from an
                    // empty list.
                    if (((EventFilter) evaluation.filter).resetsSamples()) {

                        times.clear();

                    }

                }

            }

            FlagLoader.load();
            if (((MeasurementService) this.owner.service).config.isEnabled(this.name, FlagRegistry.SAMPLE_DEDUP)) {

                Long time = evaluation.sampleTime / 1000L;
                // With dedup on, times that divide to the same value are stored once: 5000 and
                // 5999 both become 5.
                if ((!times.contains(time))) {

                    times.add(time);

                }

            } else {

                // Without dedup, repeated times are all kept.
                times.add(evaluation.sampleTime / 1000L);

            }

        }

    }

    public final FilterResult toResult(int id) {
        ProtoBuilder resultBuilder = FilterResult.newBuilder();
        // Each setter is preceded by copyOnWrite on its builder, so the instance can be changed
        // before build().
        resultBuilder.copyOnWrite();
        ((FilterResult) resultBuilder.instance).setId(id);
        resultBuilder.copyOnWrite();
        ((FilterResult) resultBuilder.instance).setComplete(this.complete);
        ResultData previous = this.config;
        if (previous != null) {

            resultBuilder.copyOnWrite();
            ((FilterResult) resultBuilder.instance).setPreviousData(previous);

        }

        ProtoBuilder dataBuilder = ResultData.newBuilder();
        ArrayList flags = BitSetUtils.toLongList(this.enabledFlags);
        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setEnabledFlags(flags);
        flags = BitSetUtils.toLongList(this.presentFlags);
        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setPresentFlags(flags);
        // Entries with a null time are skipped, so the list may end up shorter than the map size.
        ArrayList entries = new ArrayList(this.lastTimes.size);
        Iterator keys = (this.lastTimes.keySet()).iterator();
        while (keys.hasNext()) {

            Integer key = (Integer) keys.next();
            Long time = (Long) this.lastTimes.get(key);
            if (time != null) {

                ProtoBuilder entryBuilder = TimestampEntry.newBuilder();
                int index = key;
                entryBuilder.copyOnWrite();
                ((TimestampEntry) entryBuilder.instance).setIndex(index);
                long timeValue = time;
                entryBuilder.copyOnWrite();
                ((TimestampEntry) entryBuilder.instance).setTime(timeValue);
                TimestampEntry entry = (TimestampEntry) entryBuilder.build();
                entries.add(entry);

            }

        }

        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setLastTimes(entries);
        MultiMap sampleMap = this.samples;
        List sampleLists;
        if ((sampleMap == null)) {

            sampleLists = Collections.EMPTY_LIST;

        } else {

            ArrayList lists = new ArrayList(sampleMap.size);
            keys = (sampleMap.keySet()).iterator();
            while (keys.hasNext()) {

                ProtoBuilder listBuilder = TimestampList.newBuilder();
                Integer key = (Integer) keys.next();
                int index = key;
                listBuilder.copyOnWrite();
                ((TimestampList) listBuilder.instance).setIndex(index);
                List times = (List) sampleMap.get(key);
                // An id whose list is null still gets a TimestampList with only its index set.
                if ((times != null)) {

                    // Sorting happens in place on the stored list, so the buffer's own lists stay
                    // sorted after this call.
                    Collections.sort(times);
                    listBuilder.copyOnWrite();
                    ((TimestampList) listBuilder.instance).setTimes(times);

                }

                lists.add((TimestampList) listBuilder.build());

            }

            sampleLists = lists;

        }

        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setSampleTimes(sampleLists);
        resultBuilder.copyOnWrite();
        ((FilterResult) resultBuilder.instance).setData((ResultData) dataBuilder.build());
        return (FilterResult) resultBuilder.build();
    }
}
