/*
 * Converts AddAccountToGroupBody to and from a three-element structure through the Encoder and
 * Decoder APIs. The static block builds the shared descriptor once, and every method addresses
 * elements by index against it: 0 is source, 1 is sender_id and 2 is link_id. serialize writes all
 * three in index order. deserialize reads them either in fixed order or by decoded index, and
 * records which fields arrived in a bit mask that it hands to the constructor.
 */
package unnamed;

public final class AddAccountToGroupBodySerializer implements GeneratedSerializer {
    public static final AddAccountToGroupBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AddAccountToGroupBodySerializer serializer = new AddAccountToGroupBodySerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the three addElement calls, and the false flag marks
        // each element as not optional.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("app.salo.data.group.invitation.AddAccountToGroupBody", serializer, 3);
        generatedDescriptor.addElement("source", false);
        generatedDescriptor.addElement("sender_id", false);
        generatedDescriptor.addElement("link_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indexes: a non-null string for source, then nullable
        // strings for sender_id and link_id.
        return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Dereferences decoder so that a null argument fails here rather than deeper in the
        // method.
        decoder.getClass();

        SerialDescriptor descriptor = AddAccountToGroupBodySerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String source;
        String senderId;
        String linkId;
        int mask;
        // When the format reads elements in index order, all three are read directly and the mask
        // is set to 7, meaning bits 1, 2 and 4 are all present.
        if (beginStructure.decodeSequentially()) {
            source = beginStructure.decodeStringElement(descriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            senderId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            linkId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            source = null;
            senderId = null;
            linkId = null;
            while (reading) {
                // An index of -1 ends the loop, and each other index picks a field and sets its
                // bit; for example, input with only source and link_id leaves the mask at 1|4 = 5.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // Any index other than 0, 1 or 2 goes to throwUnknownField.
                                TypeFactory.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // The current linkId is passed as the previous value for the nullable
                            // element decoder.
                            linkId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, linkId);
                            mask |= 4;
                        } else {
                            senderId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, senderId);
                            mask |= 2;
                        }
                    } else {
                        source = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        // The structure must be closed after all elements are read, on both the sequential and the
        // looping path.
        beginStructure.endStructure(descriptor);

        // The constructor takes the mask third, between senderId and linkId, so the argument order
        // differs from the element order.
        return new AddAccountToGroupBody(source, senderId, mask, linkId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AddAccountToGroupBody addAccountToGroupBody = (AddAccountToGroupBody) obj;
        encoder.getClass();

        SerialDescriptor descriptor = AddAccountToGroupBodySerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, addAccountToGroupBody.source);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, addAccountToGroupBody.senderId);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, addAccountToGroupBody.linkId);
        beginStructure.endStructure(descriptor);
    }

}
