/*
 * Builds named entries whose optional parameters are keyed by position. addEntry appends a (name,
 * map) pair to entries, while setEvent and setParams replace the single current pair. Parameters
 * are indexed through IndexingSequence and stored in an insertion-ordered LinkedHashMap wrapped in
 * IndexedParamMap. The constructor's encoder and string arguments are not kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;

public final class NamedParamsBuilder {
    public final ArrayList entries;
    public Pair current;

    public NamedParamsBuilder(ReedSolomonEncoder reedSolomonEncoder, String str) {
        // current starts as an empty name with no parameter map until setEvent or setParams
        // replaces it.
        this.current = TuplesKt.to("", null);
        ArrayList arrayList = new ArrayList();
        this.entries = arrayList;
    }

    public final void addEntry(String str, ParamValue... params) {
        str.getClass();
        IndexedParamMap paramMap = null;
        // With no parameters the entry's map stays null; setParams instead always builds a map,
        // even an empty one.
        if (params.length != 0) {
            IndexingSequence sequence = new IndexingSequence((byte) 2, new ArraySequence((byte) 6, params));
            int capacity = MapsKt.mapCapacity(ListSizeHelper.collectionSizeOrDefault(sequence, 10));
            // Capacity comes from mapCapacity of the parameter count, floored at 16; for example,
            // 3 parameters give mapCapacity 5, so 16 is used.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            IndexingIteratorImpl iterator = (IndexingIteratorImpl) sequence.iterator();
            while (iterator.source.hasNext()) {
                IndexedValue indexedValue = (IndexedValue) iterator.next();
                // Each value is keyed by its IndexedValue index, and the LinkedHashMap preserves
                // parameter order.
                linkedHashMap.put(indexedValue.getIndex(), (ParamValue) indexedValue.getValue());
            }
            paramMap = new IndexedParamMap(linkedHashMap);
        }
        Pair pair = TuplesKt.to(str, paramMap);
        // Entries accumulate in call order, and duplicate names are kept as separate pairs.
        this.entries.add(pair);
    }

    public final void setEvent(PrimitiveKind primitiveKind) {
        primitiveKind.getClass();
        // Drops any parameters and uses the kind's name as the current name.
        this.current = TuplesKt.to(primitiveKind.name, null);
    }

    public final void setParams(String str, ParamValue... params) {
        str.getClass();
        IndexingSequence sequence = new IndexingSequence((byte) 2, new ArraySequence((byte) 6, params));
        int capacity = MapsKt.mapCapacity(ListSizeHelper.collectionSizeOrDefault(sequence, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        IndexingIteratorImpl iterator = (IndexingIteratorImpl) sequence.iterator();
        while (iterator.source.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            linkedHashMap.put(indexedValue.getIndex(), (ParamValue) indexedValue.getValue());
        }
        // Replaces current entirely; earlier parameters are not merged.
        this.current = TuplesKt.to(str, new IndexedParamMap(linkedHashMap));
    }
}
