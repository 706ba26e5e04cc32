/*
 * Serializer for Short values. deserialize boxes the decoder's short, and serialize accepts any
 * Number and narrows it with shortValue.
 */
package unnamed;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT);

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        // getClass makes a null decoder fail with NullPointerException before any read.
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Narrowing keeps only the low 16 bits. An Int of 70000 is written as 4464 (70000 −
        // 65536).
        short shortValue = ((Number) obj).shortValue();
        encoder.getClass();
        encoder.encodeShort(shortValue);
    }
}
