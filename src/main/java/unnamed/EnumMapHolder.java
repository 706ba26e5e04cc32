/*
 * Stores an EnumMap given at construction and exposes that same reference as a public final field.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap values;

    public EnumMapHolder(EnumMap enumMap) {
        this.values = enumMap;
    }
}
