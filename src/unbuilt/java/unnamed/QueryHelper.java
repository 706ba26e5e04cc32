/*
 * Static helpers for building SQL-style placeholder lists and merging $set property maps; encoder
 * is a shared ByteCodec built with code 4.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class QueryHelper {
    public static final ByteCodec encoder = new ByteCodec((byte) 4);

    /**
     * Writes count question marks separated by commas; for example, 3 gives ?,?,? and a count of 0
     * or less appends nothing.
     */
    public static final void appendPlaceholders(StringBuilder sb, int count) {
        int i = 0;
        while (i < count) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
            i++;
        }
    }

    /**
     * Merges the $set map of each entry in list order and skips null values. A later entry
     * overwrites an earlier one for the same key, while each key keeps the position of its first
     * insertion.
     */
    public static LinkedHashMap mergeSetValues(ArrayList entries) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            LinkedHashMap params = ((RequestHolder) iterator.next()).params;
            IdentifyOperation[] operations = IdentifyOperation.$VALUES;
            Object setValue = params.get("$set");
            // An entry whose params lack $set, or map it to null, makes this throw
            // NullPointerException and stops the merge.
            Objects.requireNonNull(setValue);
            Map setMap = SetUtil.toMap(setValue);
            AbstractMap nonNullValues = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) setMap.entrySet()) {
                if (entry.getValue() != null) {
                    nonNullValues.put(entry.getKey(), entry.getValue());
                }
            }
            linkedHashMap.putAll(new LinkedHashMap<>(nonNullValues));
        }
        return linkedHashMap;
    }
}
