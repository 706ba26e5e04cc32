/*
 * Bundles three lookup tables over the same entries, keyed by id, by name and by key, all supplied
 * at construction.
 */
package unnamed;

import java.util.HashMap;

public final class IndexMaps {
    public final HashMap entriesById;
    public final HashMap entriesByKey;
    public final HashMap entriesByName;

    /**
     * Parameter order is id, name, key, which differs from the field order, so callers must pass
     * maps in this order.
     */
    public IndexMaps(HashMap entriesById, HashMap entriesByName, HashMap entriesByKey) {
        this.entriesById = entriesById;
        this.entriesByName = entriesByName;
        this.entriesByKey = entriesByKey;
    }
}
