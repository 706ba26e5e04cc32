/*
 * Serializes User as a structure named user with user_id (wrapped in ItemId), kind (EventKind from
 * slot 1 of User.childSerializers) and creation_timestamp_ms (a long). serialize always writes the
 * three elements in index order. deserialize reads them in order when the decoder allows;
 * otherwise it loops over the reported indices and ORs in one bit per element. The resulting mask
 * and values go to the User constructor, so element positions must match the descriptor.
 */
package unnamed;

public final class UserSerializer2 implements GeneratedSerializer {
    public static final UserSerializer2 INSTANCE = new UserSerializer2();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] lazySerializerArr = User.childSerializers;
        // The index order here mirrors the descriptor: id, then kind, then the long timestamp.
        return new KSerializer[]{UserIdSerializer.INSTANCE, (KSerializer) lazySerializerArr[1].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        long jDecodeLongElement;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = User.childSerializers;
        // Declared before the branch so both paths share it; it stays null if kind never appears.
        EventKind eventKind = null;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            ItemId itemId = (ItemId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
            str = itemId != null ? itemId.value : null;
            eventKind = (EventKind) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), null);
            jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
            // Sequential decoding takes all three elements as present, hence mask 7.
            i = 7;
        } else {
            str = null;
            // Defaults when an element is absent are a null id and a timestamp of 0 with its bit
            // clear. Example: input with only user_id and creation_timestamp_ms gives mask 1 | 4 =
            // 5 and a null kind.
            jDecodeLongElement = 0L;
            i = 0;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex == 1) {
                        // The earlier kind is passed as the previous value, so a repeated key is
                        // decoded against it.
                        eventKind = (EventKind) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), eventKind);
                        i |= 2;
                    } else {
                        if (iDecodeElementIndex != 2) {
                            // An index other than -1, 0, 1 or 2 is reported, and the method
                            // returns null.
                            SerializationErrors.unknownField(iDecodeElementIndex);
                            return null;
                        }
                        jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                        i |= 4;
                    }
                } else {
                    ItemId itemId2 = (ItemId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, str != null ? new ItemId(str) : null);
                    str = itemId2 != null ? itemId2.value : null;
                    i |= 1;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new User(i, str, eventKind, jDecodeLongElement);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        User value = (User) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = User.childSerializers;
        StringBuilderHelper.encodeWrappedElement(value.userId, compositeEncoderBeginStructure, serialDescriptor, 0, UserIdSerializer.INSTANCE);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (DataSerializer) lazySerializerArr[1].getValue(), value.kind);
        // The timestamp is written as a raw long, matching decodeLongElement on the read side.
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 2, value.creationTimestampMs);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    static {
        // Runs after INSTANCE is set, so the descriptor gets the live serializer; each element is
        // marked as not optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("user", INSTANCE, 3);
        generatedSerialDescriptor.addElement("user_id", false);
        generatedSerialDescriptor.addElement("kind", false);
        generatedSerialDescriptor.addElement("creation_timestamp_ms", false);
        descriptor = generatedSerialDescriptor;
    }
}
