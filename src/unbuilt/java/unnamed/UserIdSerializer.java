/*
 * Serializer for an inline wrapper around one string id. Values are written and read as the bare
 * string through inline encoding, and the descriptor declares a single element named value.
 */
package unnamed;

public final class UserIdSerializer implements GeneratedSerializer {

    public static final UserIdSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // decodeInline yields the decoder for the wrapped string, and the result is rebuilt as an
        // ItemId.
        final Decoder inline = decoder.decodeInline(UserIdSerializer.descriptor);
        final String decodeString = inline.decodeString();
        return new ItemId(decodeString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserIdSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final String value = ((ItemId) o).value;
        final Encoder inline = encoder.encodeInline(UserIdSerializer.descriptor);
        // A null inline encoder means nothing is written; otherwise the id goes out as a plain
        // string with no surrounding structure.
        if (inline == null) {
            return;
        }
        inline.encodeString(value);
    }

    static {
        INSTANCE = new UserIdSerializer();
        // INSTANCE must be assigned first because the descriptor is constructed with it.
        final DomainException serialDescriptor = new PluginGeneratedSerialDescriptor("app.salo.domain.user.UserId", UserIdSerializer.INSTANCE);
        // value is registered as required, since its optional flag is false.
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

}
