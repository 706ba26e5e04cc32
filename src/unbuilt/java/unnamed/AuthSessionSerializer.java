/*
 * Converts AuthSession values to and from a two-field structure, session then expiresAtMs, through
 * kotlinx.serialization's encoder and decoder interfaces. The static descriptor fixes those two
 * indices, childSerializers gives the element serializers in the same order, and deserialize and
 * serialize both address the fields as 0 and 1, so all three must change together.
 */
package unnamed;

public final class AuthSessionSerializer implements GeneratedSerializer {
    public static final AuthSessionSerializer INSTANCE = new AuthSessionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as non-optional, and the element count passed here has to match
        // the two addElement calls.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.AuthSession", INSTANCE, 2);
        generatedSerialDescriptor.addElement("session", false);
        generatedSerialDescriptor.addElement("expiresAtMs", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String session;
        long expiresAtMs;
        int seenMask;
        // In sequential mode both fields are read in index order and the mask is set to 3 at once,
        // as though both had been seen.
        if (composite.decodeSequentially()) {
            session = composite.decodeStringElement(serialDescriptor, 0);
            expiresAtMs = composite.decodeLongElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            seenMask = 0;
            expiresAtMs = 0L;
            session = null;
            while (reading) {
                // Index -1 ends the loop, and fields may arrive in any order; a field never sent
                // keeps null or 0L with its mask bit clear, so reading only session gives mask 1.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        session = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            TypeFactory.throwUnknownField(index);
                            return null;
                        }
                        expiresAtMs = composite.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // The seen mask is handed to the constructor along with the values, with expiresAtMs
        // first.
        return new AuthSession(expiresAtMs, seenMask, session);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthSession authSession = (AuthSession) obj;
        encoder.getClass();
        authSession.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Fields are written at the same indices deserialize reads them from, session as a string
        // and expiresAtMs as a long.
        composite.encodeStringElement(serialDescriptor, 0, authSession.session);
        composite.encodeLongElement(serialDescriptor, 1, authSession.expiresAtMs);
        composite.endStructure(serialDescriptor);
    }
}
