/*
 * kotlinx.serialization serializer for MemberKicked, which has one required field, user_id,
 * encoded through UserIdSerializer. The descriptor is built once in the static block. deserialize
 * reads the field either sequentially or by index and records whether it appeared in a bit mask
 * passed to the MemberKicked constructor; serialize writes the field back as element 0.
 */
package unnamed;

public final class MemberKickedSerializer implements GeneratedSerializer {
    public static final MemberKickedSerializer INSTANCE = new MemberKickedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("member-kicked", INSTANCE, 1);
        generatedDescriptor.addElement("user_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{UserIdSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MemberKickedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decodeSequentially = composite.decodeSequentially();
        // Bit 0 of seenMask records that user_id was read. Sequential mode assumes the field is
        // present and starts at 1, while indexed mode resets the mask to 0.
        int seenMask = 1;
        String userId = null;
        if (decodeSequentially) {
            UserId decoded = (UserId) composite.decodeSerializableElement(descriptor, 0, UserIdSerializer.INSTANCE, null);
            if (decoded != null) {
                // The UserId wrapper is unwrapped to its string, and a null result leaves userId
                // null.
                userId = decoded.value;
            }
        } else {
            boolean reading = true;
            seenMask = 0;
            userId = null;
            while (reading) {
                // -1 means no more elements and ends the loop. Index 0 is user_id, decoded with
                // the previous value rewrapped as UserId so a repeated key sees it as the old
                // value. Any other index throws through throwUnknownField.
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        UserId decoded = (UserId) composite.decodeSerializableElement(descriptor, 0, UserIdSerializer.INSTANCE,
                                userId != null ? new UserId(userId) : null);
                        if (decoded != null) {
                            userId = decoded.value;
                        } else {
                            userId = null;
                        }
                        seenMask = 1;
                        continue;
                    }
                    TypeFactory.throwUnknownField(decodeElementIndex);
                    return null;
                }
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new MemberKicked(seenMask, userId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemberKicked memberKicked = (MemberKicked) value;
        SerialDescriptor descriptor = MemberKickedSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        UserIdSerializer serializer = UserIdSerializer.INSTANCE;
        StringBuilderHelper.encodeValue(memberKicked.userId, composite, descriptor, 0, serializer);
        composite.endStructure(descriptor);
    }
}
