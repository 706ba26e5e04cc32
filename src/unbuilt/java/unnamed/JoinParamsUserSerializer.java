/*
 * Reads and writes ProfileAction using a three-element descriptor named for a sign-up join
 * parameter's user: a required userId and optional nullable linkId and screen strings. The userId
 * travels on the wire through UserIdSerializer but is held in ProfileAction as a plain string. It
 * is therefore unwrapped after decoding and rewrapped in a UserId before being passed back as a
 * previous value. deserialize accepts sequential or index-driven input and records the elements it
 * has seen in a bitmask. serialize drops null optional strings unless the format requests
 * defaults.
 */
package unnamed;

public final class JoinParamsUserSerializer implements GeneratedSerializer {
    public static final JoinParamsUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JoinParamsUserSerializer joinParamsUserSerializer = new JoinParamsUserSerializer();
        INSTANCE = joinParamsUserSerializer;
        // userId is required (false); linkId and screen are optional (true), so their indices 1
        // and 2 must match childSerializers and the encode and decode calls.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.interactors.account.management.SignUpAccount.JoinParams.User", joinParamsUserSerializer, 3);
        generatedSerialDescriptor.addElement("userId", false);
        generatedSerialDescriptor.addElement("linkId", true);
        generatedSerialDescriptor.addElement("screen", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{UserIdSerializer.INSTANCE, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override // unnamed.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int i;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str4 = null;
        String str5 = null;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            UserId userId = (UserId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
            // Keeps only the string inside UserId, since ProfileAction stores the raw value.
            str = userId != null ? userId.value : null;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            // 7 sets bits 0 to 2, marking all three elements present.
            i = 7;
        } else {
            boolean z = true;
            i = 0;
            while (z) {
                // -1 ends the loop; 0, 1 and 2 read userId, linkId and screen and set bits 1, 2
                // and 4; any other index goes to throwUnknownField.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                TypeFactory.throwUnknownField(iDecodeElementIndex);
                                return null;
                            }
                            str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str5);
                            i |= 4;
                        } else {
                            str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str4);
                            i |= 2;
                        }
                    } else {
                        // The earlier string, if any, is rewrapped as a UserId so the decoder
                        // receives its previous value in the expected type.
                        UserId userId2 = (UserId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, str != null ? new UserId(str) : null);
                        str = userId2 != null ? userId2.value : null;
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Constructor order is userId, linkId, mask, screen, so the mask sits third; for example,
        // input with only userId and screen gives mask 1|4 = 5.
        return new ProfileAction(str, str4, i, str5);
    }

    @Override // unnamed.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ProfileAction profileAction = (ProfileAction) obj;
        encoder.getClass();
        profileAction.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
        String str = profileAction.userId;
        String str2 = profileAction.screen;
        String str3 = profileAction.linkId;
        // Element 0 is handed to the helper unconditionally, unlike the optional elements below.
        StringBuilderHelper.encodeRequired(str, compositeEncoderBeginStructure, serialDescriptor, 0, userIdSerializer);
        // linkId is omitted when null unless the format asks for defaults; screen below follows
        // the same rule.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str3 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
