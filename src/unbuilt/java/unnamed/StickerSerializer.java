/*
 * Serializes StickerContent as a structure named "sticker" with one element, also called
 * "sticker", whose MessageAppearance value is written and read through
 * MessageAppearanceSerializer. deserialize records in seen whether that element arrived and passes
 * that flag, together with the value, to the StickerContent constructor.
 */
package unnamed;

public final class StickerSerializer implements GeneratedSerializer {
    public static final StickerSerializer INSTANCE = new StickerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("sticker", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("sticker", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MessageAppearanceSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
        // Starts at 1 for the sequential path, which always reads element 0; the other path resets
        // it to 0 and sets it back to 1 only when element 0 is read.
        int seen = 1;
        MessageAppearance messageAppearance;
        if (decodeSequentially) {
            messageAppearance = (MessageAppearance) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, MessageAppearanceSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            seen = 0;
            messageAppearance = null;
            while (decoding) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // If element 0 appears more than once, the loop keeps going and the last
                        // decoded value wins, with the previous value passed into
                        // decodeSerializableElement.
                        messageAppearance = (MessageAppearance) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, MessageAppearanceSerializer.INSTANCE, messageAppearance);
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 goes to SerializerErrors.throwUnknownField.
                    SerializerErrors.throwUnknownField(elementIndex);
                    return null;
                }
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // If the element never arrived, messageAppearance is null and seen is 0.
        return new StickerContent(seen, messageAppearance);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StickerContent stickerContent = (StickerContent) value;
        // The getClass calls fail with NullPointerException for a null encoder or value before
        // anything is written.
        encoder.getClass();
        stickerContent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, MessageAppearanceSerializer.INSTANCE, stickerContent.sticker);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
