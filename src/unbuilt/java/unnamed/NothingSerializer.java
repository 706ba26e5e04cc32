/*
 * Serializer for a type with no values. It reports a fixed descriptor, while deserialize and
 * serialize null-check their arguments and then always throw SerializationError, so no data passes
 * through it.
 */
package unnamed;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer instance = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass is only a null check, so a null decoder fails before the message below.
        decoder.getClass();
        throw new SerializationError("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Void nothing = (Void) obj;
        encoder.getClass();
        nothing.getClass();
        throw new SerializationError("'kotlin.Nothing' cannot be serialized");
    }
}
