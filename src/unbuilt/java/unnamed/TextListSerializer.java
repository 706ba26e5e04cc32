/*
 * Converts TextList to and from a seven-element structure. A shared descriptor fixes the element
 * names and indices, childSerializers lists one serializer per index, and deserialize and
 * serialize walk those same indices. The items and alignment elements use lazily created
 * serializers taken from TextList.serializers at positions 1 and 6. Decoding records which
 * elements arrived in a bit mask, which is passed to the TextList constructor along with the
 * values.
 */
package unnamed;

import java.util.List;

public final class TextListSerializer implements GeneratedSerializer {
    public static final TextListSerializer INSTANCE = new TextListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Built once in static init. Each element's position in this list is the index every other
        // method uses, so reordering here means reordering all of them.
        GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("text_list", INSTANCE, 7);
        generated.addElement("title", false);
        generated.addElement("items", false);
        generated.addElement("font_size", false);
        generated.addElement("font_color", false);
        generated.addElement("font_id", false);
        generated.addElement("background_color", false);
        generated.addElement("alignment", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Types by index: strings for title and font id, a float for font size, ints for both
        // colors, and the lazy serializers for items and alignment.
        LazySerializer[] serializers = TextList.serializers;
        Object[] children = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        children[0] = stringSerializer;
        children[1] = serializers[1].getValue();
        children[2] = FloatSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        children[3] = intSerializer;
        children[4] = stringSerializer;
        children[5] = intSerializer;
        children[6] = serializers[6].getValue();
        return (KSerializer[]) children;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = TextListSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = TextList.serializers;
        // Sequential mode reads all seven elements in index order without taking indices from the
        // input, so every mask bit is set (0x7F).
        boolean decodeSequentially = composite.decodeSequentially();
        List items = null;
        TextAlignment alignment;
        String title;
        int backgroundColor;
        int fontColor;
        String fontId;
        float fontSize;
        int mask;
        if (decodeSequentially) {
            title = composite.decodeStringElement(descriptor, 0);
            items = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            fontSize = composite.decodeFloatElement(descriptor, 2);
            fontColor = composite.decodeIntElement(descriptor, 3);
            fontId = composite.decodeStringElement(descriptor, 4);
            backgroundColor = composite.decodeIntElement(descriptor, 5);
            alignment = (TextAlignment) composite.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) serializers[6].getValue(), null);
            mask = 0x7F;
        } else {
            // Indexed mode starts from zero, null and empty-mask defaults, so elements absent from
            // the input keep these values and their bits stay clear.
            fontSize = 0f;
            boolean decoding = true;
            backgroundColor = 0;
            fontColor = 0;
            mask = 0;
            alignment = null;
            title = null;
            fontId = null;
            while (decoding) {
                // The input decides the order, and -1 ends the loop. Each index sets bit 1 <<
                // index, so index 5 sets 0x20. A repeated index is decoded again and overwrites
                // the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        title = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The list decoded so far is passed as the previous value to the decoder,
                        // as is the alignment at index 6.
                        items = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), items);
                        mask |= 2;
                        continue;
                    case 2:
                        fontSize = composite.decodeFloatElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        fontColor = composite.decodeIntElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        fontId = composite.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        backgroundColor = composite.decodeIntElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    case 6:
                        alignment = (TextAlignment) composite.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) serializers[6].getValue(), alignment);
                        mask |= 0x40;
                        continue;
                    default:
                        // Any index outside 0 to 6 goes to throwUnknownField; the null return that
                        // follows it skips endStructure.
                        TypeFactory.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure before the TextList is built from the values and the mask.
        composite.endStructure(descriptor);
        return new TextList(mask, title, items, fontSize, fontColor, fontId, backgroundColor, alignment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TextList textList = (TextList) value;
        // The getClass calls fail fast on a null encoder or value, and then all seven elements are
        // written in index order with no mask and no skipping.
        encoder.getClass();
        textList.getClass();
        SerialDescriptor descriptor = TextListSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] serializers = TextList.serializers;
        composite.encodeStringElement(descriptor, 0, textList.title);
        composite.encodeSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), textList.items);
        composite.encodeFloatElement(descriptor, 2, textList.fontSize);
        composite.encodeIntElement(descriptor, 3, textList.fontColor);
        composite.encodeStringElement(descriptor, 4, textList.fontId);
        composite.encodeIntElement(descriptor, 5, textList.backgroundColor);
        composite.encodeSerializableElement(descriptor, 6, (SerializationStrategy) serializers[6].getValue(), textList.alignment);
        composite.endStructure(descriptor);
    }
}
