/*
 * Serializes an unsigned byte as an inline value named "kotlin.UByte" over the byte serializer, so
 * it is written as a single byte.
 */
package unnamed;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineClassDescriptor descriptor;
    static {
        ByteCompanion.INSTANCE.getClass();
        ByteSerializer byteDescriptor = ByteSerializer.INSTANCE;
        descriptor = InlineDescriptors.create("kotlin.UByte", byteDescriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        // The raw bits are kept: an unsigned 200 travels as the signed byte -56 and comes back
        // with the same bits.
        final byte b = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(b);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast throws ClassCastException for any value that is not an UnsignedByte, before the
        // encoder is checked.
        final byte v = ((UnsignedByte) value).value;
        encoder.getClass();
        encoder.encodeInline(descriptor).encodeByte(v);
    }
}
