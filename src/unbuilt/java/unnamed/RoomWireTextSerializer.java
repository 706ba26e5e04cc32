/*
 * Converts RoomWireText to and from any kotlinx.serialization format as a six-element structure:
 * text, color, fontSize, fontFamily, background and alignment. The static descriptor fixes those
 * names and indexes, and deserialize, serialize and childSerializers all use the same order. Only
 * fontFamily and background are optional and nullable; deserialize tracks which elements it saw in
 * a bit mask and hands that mask to the RoomWireText constructor.
 */
package unnamed;

public final class RoomWireTextSerializer implements GeneratedSerializer {

    /**
     * The shared instance is created before the static block runs, so the descriptor is built with
     * a non-null owner.
     */
    public static final RoomWireTextSerializer INSTANCE = new RoomWireTextSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer kSerializerNullable = BuiltinSerializers.nullable(stringSerializer);
        KSerializer kSerializerNullable2 = BuiltinSerializers.nullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, kSerializerNullable, kSerializerNullable2, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String strDecodeStringElement;
        int i;
        double dDecodeDoubleElement;
        String strDecodeStringElement2;
        String strDecodeStringElement3;
        String str;
        String str2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // A format that promises elements in declaration order is read straight through, index 0
        // to 5, without asking for indexes.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            String strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            double dDecodeDoubleElement2 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            strDecodeStringElement3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            str = str3;
            // Every element was read, so all six presence bits are set: 1+2+4+8+16+32 = 63.
            i = 63;
            dDecodeDoubleElement = dDecodeDoubleElement2;
            strDecodeStringElement2 = strDecodeStringElement4;
            str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 5);
        } else {
            boolean reading = true;
            i = 0;
            String strDecodeStringElement5 = null;
            String strDecodeStringElement6 = null;
            strDecodeStringElement = null;
            String str5 = null;
            strDecodeStringElement2 = null;
            dDecodeDoubleElement = 0.0d;
            // Otherwise the format reports each element's index, in any order, until -1 signals
            // the end; each case sets its own bit in i. Example: input with only text, color,
            // fontSize and alignment gives 1|2|4|32 = 39, and fontFamily and background stay null.
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        dDecodeDoubleElement = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The current value is passed as the previous one; when the key appears
                        // twice the later read is kept.
                        strDecodeStringElement5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, strDecodeStringElement5);
                        i |= 8;
                        break;
                    case 4:
                        strDecodeStringElement6 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, strDecodeStringElement6);
                        i |= 16;
                        break;
                    case 5:
                        str5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    default:
                        // unknownField is given the unexpected index, and null is returned after
                        // it.
                        SerializationFailures.unknownField(iDecodeElementIndex);
                        return null;
                }
            }
            strDecodeStringElement3 = strDecodeStringElement6;
            str = strDecodeStringElement5;
            str2 = str5;
        }
        // Closes the structure opened by beginStructure, as the decoder requires before the object
        // is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor with the values; element 2's double comes first in the
        // argument list.
        return new RoomWireText(dDecodeDoubleElement, i, strDecodeStringElement, strDecodeStringElement2, str, strDecodeStringElement3, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoomWireText value = (RoomWireText) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        String str = value.text;
        String str2 = value.background;
        String str3 = value.fontFamily;
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, str);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.color);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 2, value.fontSize);
        // fontFamily (3) and background (4) are written only when non-null or when the format asks
        // for default values to be encoded, so a null field is normally left out.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str3 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || str2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str2);
        }
        // alignment is always written last, at index 5, matching the descriptor order.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 5, value.alignment);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    static {
        // Six elements in index order; the boolean marks an element optional, which here is true
        // only for fontFamily and background.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.Text", INSTANCE, 6);
        generatedSerialDescriptor.addElement("text", false);
        generatedSerialDescriptor.addElement("color", false);
        generatedSerialDescriptor.addElement("fontSize", false);
        generatedSerialDescriptor.addElement("fontFamily", true);
        generatedSerialDescriptor.addElement("background", true);
        generatedSerialDescriptor.addElement("alignment", false);
        descriptor = generatedSerialDescriptor;
    }
}
