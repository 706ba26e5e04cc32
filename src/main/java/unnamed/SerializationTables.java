/*
 * Holds two lookup maps supplied at construction, one keyed by enum constant and one by name.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class SerializationTables {
    public final HashMap byName;
    public final EnumMap byType;

    public SerializationTables(EnumMap enumMap, HashMap classLookup, HashMap nameLookup) {
        this.byType = enumMap;
        this.byName = nameLookup;
    }
}
