/*
 * Encodes and decodes PokeGroupMemberBody with kotlinx.serialization as a two-element structure, a
 * user id at index 0 and an int count at index 1. A single shared instance and its descriptor are
 * built in the static initializer.
 */
package unnamed;

public final class PokeGroupMemberBodySerializer implements GeneratedSerializer {

    public static final PokeGroupMemberBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: the user id serializer first, then the int
        // serializer.
        return new KSerializer[]{UserIdSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String userId = null;
        int count;
        int seenFields;
        // In sequential mode both elements arrive in index order, so both are read directly and
        // the mask is set to 3, meaning both bits.
        if (composite.decodeSequentially()) {
            UserId decoded = (UserId) composite.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
            if (decoded != null) {
                userId = decoded.value;
            }
            count = composite.decodeIntElement(serialDescriptor, 1);
            seenFields = 3;
        } else {
            count = 0;
            seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's done marker and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        count = composite.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else {
                        // Any index other than 0 or 1 is rejected here.
                        SerializerErrors.throwUnknownField(index);
                        return null;
                    }
                } else {
                    // The id read earlier, if any, is rewrapped and passed as the element's old
                    // value.
                    UserId decoded = (UserId) composite.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, userId != null ? new UserId(userId) : null);
                    if (decoded != null) {
                        userId = decoded.value;
                    } else {
                        userId = null;
                    }
                    seenFields |= 1;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // seenFields holds bit 1 for the user id and bit 2 for the count, and it is passed to the
        // constructor along with the values.
        return new PokeGroupMemberBody(seenFields, userId, count);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PokeGroupMemberBody body = (PokeGroupMemberBody) value;
        encoder.getClass();
        body.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StringBuilderHelper.encodeSerializableElement(body.userId, composite, serialDescriptor, 0, UserIdSerializer.INSTANCE);
        composite.encodeIntElement(serialDescriptor, 1, body.count);
        composite.endStructure(serialDescriptor);
    }

    static {
        // The instance is created before the descriptor because the descriptor is built with it; 2
        // is the element count, and both elements are added as not optional.
        PokeGroupMemberBodySerializer instance = new PokeGroupMemberBodySerializer();
        INSTANCE = instance;
        GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.salo.data.group.PokeGroupMemberBody", instance, 2);
        generated.addElement("user_id", false);
        generated.addElement("count", false);
        descriptor = generated;
    }
}
