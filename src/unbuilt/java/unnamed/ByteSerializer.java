/*
 * Singleton serializer for Kotlin Byte values: it reports a primitive descriptor named kotlin.Byte
 * and delegates reading and writing to the decoder and encoder.
 */
package unnamed;

public final class ByteSerializer implements ValueSerializer {
    public static final ByteSerializer INSTANCE;
    public static final PrimitiveTypeDescriptor descriptor;

    static {
        INSTANCE = new ByteSerializer();
        descriptor = new PrimitiveTypeDescriptor("kotlin.Byte", PrimitiveTypeKind.BYTE);
    }


    @Override
    public SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public void serialize(ValueEncoder encoder, Object payload) {
        // Accepts any Number and narrows it, so a payload of 300 is written as 44.
        byte data = ((Number) payload).byteValue();
        encoder.encodeByte(data);
    }
}
