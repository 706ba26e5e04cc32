/*
 * Reads and writes a FacebookInfo as a two-element structure named facebook, with email at index 0
 * as a plain string and name at index 1 as a nullable string. The static descriptor fixes that
 * layout, and childSerializers, serialize and deserialize all follow the same index order.
 * Decoding records which elements arrived in a bit mask that is passed to the FacebookInfo
 * constructor along with the values.
 */
package unnamed;

public final class FacebookInfoSerializer implements GeneratedSerializer {

    public static final FacebookInfoSerializer INSTANCE = new FacebookInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the addElement order, email 0 and name 1, and both are added as
        // not optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("facebook", INSTANCE, 2);
        generatedSerialDescriptor.addElement("email", false);
        generatedSerialDescriptor.addElement("name", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String string;
        int i;
        String str;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            string = string2;
            // Sequential decoding reads both elements in index order, so both bits are set: 1 | 2
            // = 3.
            i = 3;
        } else {
            boolean z = true;
            int i2 = 0;
            String str2 = null;
            str = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 means no elements are left, which ends the loop.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each element read ORs its own bit into the mask: email sets 1, name sets 2.
                    i2 |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i2 |= 2;
                }
            }
            string = str2;
            i = i2;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Absent elements stay null with their bit clear; input holding only name gives mask 2 and
        // a null email.
        return new FacebookInfo(i, string, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FacebookInfo info = (FacebookInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, info.email);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, info.name);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
