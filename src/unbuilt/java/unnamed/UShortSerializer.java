/*
 * Serializes UnsignedShort values through an inline descriptor named kotlin.UShort that wraps the
 * short serializer, so the value is written and read as a plain short.
 */
package unnamed;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor;

    static {
        descriptor = InlineDescriptors.create("kotlin.UShort", ShortSerializer.INSTANCE);
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass() throws NullPointerException when decoder is null.
        decoder.getClass();
        return new UnsignedShort(decoder.decodeInline(descriptor).decodeShort());
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        short s = ((UnsignedShort) value).value;
        encoder.getClass();
        encoder.encodeInline(descriptor).encodeShort(s);
    }
}
