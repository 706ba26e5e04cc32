/*
 * Serializes kotlin.Double values as a primitive. Decoding reads one double from the Decoder,
 * encoding writes one, and getDescriptor returns one shared descriptor.
 */
package unnamed;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", SentinelState.doubleKind);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Number fails this cast with ClassCastException.
        double d = ((Number) value).doubleValue();
        encoder.encodeDouble(d);
    }
}
