/*
 * Holds shared descriptor constants, one for each primitive kind used by the serializer code, each
 * built once when the class initializes. Callers can compare against these instances instead of
 * creating new ones.
 */
package unnamed;

public abstract class PrimitiveTypes {
    public static final PrimitiveDescriptor2 BOOLEAN_TYPE = new PrimitiveDescriptor2(PrimitiveKind.BOOLEAN);
    public static final PrimitiveDescriptor2 CHAR_TYPE = new PrimitiveDescriptor2(PrimitiveKind.CHAR);
    public static final PrimitiveDescriptor2 BYTE_TYPE = new PrimitiveDescriptor2(PrimitiveKind.BYTE);
    public static final PrimitiveDescriptor2 SHORT_TYPE = new PrimitiveDescriptor2(PrimitiveKind.SHORT);
    public static final PrimitiveDescriptor2 INT_TYPE = new PrimitiveDescriptor2(PrimitiveKind.INT);
    public static final PrimitiveDescriptor2 FLOAT_TYPE = new PrimitiveDescriptor2(PrimitiveKind.FLOAT);
    public static final PrimitiveDescriptor2 LONG_TYPE = new PrimitiveDescriptor2(PrimitiveKind.LONG);
    public static final PrimitiveDescriptor2 DOUBLE_TYPE = new PrimitiveDescriptor2(PrimitiveKind.DOUBLE);

    /**
     * Final, so every subclass describes itself through TypeFormatter.describe and cannot override
     * it.
     */
    @Override
    public final String toString() {
        return TypeFormatter.describe(this);
    }
}
