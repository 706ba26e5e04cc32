/*
 * Serializable form of an enum list that records only the enum's class; on deserialization
 * readResolve rebuilds the list from every constant of that class.
 */
package unnamed;

import java.io.Serializable;

public final class EnumHolder implements Serializable {
    private static final EnumHolderCompanion Companion = new EnumHolderCompanion(null);
    public final Class enumType;

    public EnumHolder(Enum[] enumArr) {
        // Called only to throw NullPointerException on a null array.
        enumArr.getClass();
        Class<?> componentType = enumArr.getClass().getComponentType();
        componentType.getClass();
        this.enumType = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.enumType.getEnumConstants();
        enumConstants.getClass();
        return new EnumImmutableList((Enum[]) enumConstants);
    }
}
