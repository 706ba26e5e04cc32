/*
 * Converts a MemberJoined value to and from the serial form named "member-joined", which has one
 * required element, "user_id", handled by UserIdSerializer. deserialize unwraps the decoded ItemId
 * into a String and passes MemberJoined a mask of the elements seen. serialize writes userId back
 * at element index 0.
 */
package unnamed;

public final class MemberJoinedSerializer implements GeneratedSerializer {
    public static final MemberJoinedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MemberJoinedSerializer serializer = new MemberJoinedSerializer();
        INSTANCE = serializer;
        // The element count 1 matches the single addElement call, and false marks user_id as not
        // optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("member-joined", serializer, 1);
        generatedSerialDescriptor.addElement("user_id", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{UserIdSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        // Sequential decoding reads element 0 directly and treats it as present, so the mask
        // starts at 1.
        int seenMask = 1;
        String str = null;
        if (decodeSequentially) {
            ItemId itemId = (ItemId) compositeDecoder.decodeSerializableElement(descriptor2, 0, UserIdSerializer.INSTANCE, null);
            if (itemId != null) {
                str = itemId.value;
            }
        } else {
            boolean reading = true;
            // In indexed mode the mask starts at 0 and becomes 1 only when index 0 arrives. Input
            // with no elements therefore reaches MemberJoined with mask 0 and a null id.
            seenMask = 0;
            str = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 is passed to TypeFactory.throwUnknownField.
                    if (index != 0) {
                        TypeFactory.throwUnknownField(index);
                        return null;
                    }
                    ItemId itemId = (ItemId) compositeDecoder.decodeSerializableElement(descriptor2, 0, UserIdSerializer.INSTANCE,
                            str != null ? new ItemId(str) : null);
                    if (itemId != null) {
                        str = itemId.value;
                    } else {
                        str = null;
                    }
                    seenMask = 1;
                }
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new MemberJoined(seenMask, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MemberJoined memberJoined = (MemberJoined) obj;
        encoder.getClass();
        memberJoined.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
        StringBuilderHelper.encodeIdElement(memberJoined.userId, compositeEncoder, descriptor2, 0, userIdSerializer);
        compositeEncoder.endStructure(descriptor2);
    }
}
