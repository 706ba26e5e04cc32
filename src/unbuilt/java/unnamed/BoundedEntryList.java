/*
 * Holds a mutable entry list and a maxSize of 50, or Integer.MAX_VALUE when constructor bit 0 is
 * set (1 or 3, not 2); formatEntries passes the entries with ",\n" separators through indentLines
 * with two spaces.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class BoundedEntryList implements StateHolder2 {
    public final ArrayList entries;
    public int maxSize;

    public BoundedEntryList(int i) {
        // bit 0 of the mask selects an unbounded size
        int limit = (i & 1) != 0 ? Integer.MAX_VALUE : 50;
        this.maxSize = limit;
        this.entries = new ArrayList();
    }

    public final String formatEntries() {
        return TextIndenter.indentLines(CollectionsKt.W(this.entries, ",\n", null, null, null, 62), "  ");
    }
}
