/*
 * Reads and writes SavedText as a structure of nine elements in a fixed index order: text, fontId,
 * fontSize, color, backgroundColor, alignment, maxLines, letterSpacing and lineHeight. One shared
 * instance and its descriptor are built in the static initializer. The descriptor,
 * childSerializers, deserialize and serialize all use the same index-to-type mapping, so a change
 * in one must be made in all of them. Decoding records which elements arrived in a bit mask and
 * hands it to the SavedText constructor along with the values.
 */
package unnamed;

public final class SavedTextSerializer implements GeneratedSerializer {
    public static final SavedTextSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SavedTextSerializer savedTextSerializer = new SavedTextSerializer();
        INSTANCE = savedTextSerializer;
        // The descriptor takes this same instance as its serializer and declares room for nine
        // elements, matching the nine addElement calls below.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.ui.composable.group.media.liveactivity.preview.LiveActivitySavedDesigns.SavedText", savedTextSerializer, 9);
        // The false flag marks each element as not optional.
        generatedSerialDescriptor.addElement("text", false);
        generatedSerialDescriptor.addElement("fontId", false);
        generatedSerialDescriptor.addElement("fontSize", false);
        generatedSerialDescriptor.addElement("color", false);
        generatedSerialDescriptor.addElement("backgroundColor", false);
        generatedSerialDescriptor.addElement("alignment", false);
        generatedSerialDescriptor.addElement("maxLines", false);
        generatedSerialDescriptor.addElement("letterSpacing", false);
        generatedSerialDescriptor.addElement("lineHeight", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index 5 (alignment) takes its serializer from SavedText's lazily built array. Index 8 is
        // the only nullable element, wrapped with getNullable so lineHeight may be null.
        LazySerializer[] lazySerializerArr = SavedText.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializerArr[5].getValue(), IntSerializer.INSTANCE, FloatSerializer.INSTANCE, BuiltinSerializers.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override // unnamed.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Calling getClass() here only forces a NullPointerException when the decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = SavedText.CHILD_SERIALIZERS;
        // A format that reports sequential decoding supplies every element in index order, so all
        // nine are read directly and mask becomes 511, the value with all nine low bits set.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        int mask = 0;
        Float lineHeight = null;
        TextAlignment alignment;
        String text;
        float letterSpacing;
        int maxLines;
        int color;
        int backgroundColor;
        float fontSize;
        String fontId;
        if (decodeSequentially) {
            text = beginStructure.decodeStringElement(serialDescriptor, 0);
            fontId = beginStructure.decodeStringElement(serialDescriptor, 1);
            fontSize = beginStructure.decodeFloatElement(serialDescriptor, 2);
            color = beginStructure.decodeIntElement(serialDescriptor, 3);
            backgroundColor = beginStructure.decodeIntElement(serialDescriptor, 4);
            alignment = (TextAlignment) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializerArr[5].getValue(), null);
            maxLines = beginStructure.decodeIntElement(serialDescriptor, 6);
            letterSpacing = beginStructure.decodeFloatElement(serialDescriptor, 7);
            lineHeight = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, null);
            mask = 511;
        } else {
            // These are placeholders for elements that may be absent; the mask, not these values,
            // shows which elements were read.
            letterSpacing = 0.0f;
            fontSize = 0.0f;
            boolean z = true;
            maxLines = 0;
            color = 0;
            backgroundColor = 0;
            alignment = null;
            text = null;
            fontId = null;
            while (z) {
                // Indices may arrive in any order, and -1 means no more elements. Each case sets
                // bit 2^index, so input holding only text and fontSize ends with mask 1 | 4 = 5.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        text = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        fontId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        fontSize = beginStructure.decodeFloatElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        color = beginStructure.decodeIntElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        backgroundColor = beginStructure.decodeIntElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        // The previous value is passed in, so a repeated alignment element is
                        // decoded with the earlier value at hand; lineHeight does the same below.
                        alignment = (TextAlignment) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializerArr[5].getValue(), alignment);
                        mask |= 32;
                        continue;
                    case 6:
                        maxLines = beginStructure.decodeIntElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        letterSpacing = beginStructure.decodeFloatElement(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        lineHeight = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, lineHeight);
                        mask |= 256;
                        continue;
                    default:
                        // Any index outside 0..8 goes to UnknownFieldErrors.raise, and the null
                        // return is reached only if that call returns.
                        UnknownFieldErrors.raise(decodeElementIndex);
                        return null;
                }
            }
        }
        // Runs after either the sequential read or the loop finishes, closing the structure opened
        // by beginStructure.
        beginStructure.endStructure(serialDescriptor);
        return new SavedText(mask, text, fontId, fontSize, color, backgroundColor, alignment, maxLines, letterSpacing, lineHeight);
    }

    @Override // unnamed.SerializationStrategy, unnamed.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        SavedText savedText = (SavedText) obj;
        // Both getClass() calls throw NullPointerException on a null encoder or value before
        // anything is written.
        encoder.getClass();
        savedText.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = SavedText.CHILD_SERIALIZERS;
        // Every element is written on each call, in descriptor index order. lineHeight goes
        // through the nullable path so that a null value can be encoded.
        beginStructure.encodeStringElement(serialDescriptor, 0, savedText.text);
        beginStructure.encodeStringElement(serialDescriptor, 1, savedText.fontId);
        beginStructure.encodeFloatElement(serialDescriptor, 2, savedText.fontSize);
        beginStructure.encodeIntElement(serialDescriptor, 3, savedText.color);
        beginStructure.encodeIntElement(serialDescriptor, 4, savedText.backgroundColor);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializerArr[5].getValue(), savedText.alignment);
        beginStructure.encodeIntElement(serialDescriptor, 6, savedText.maxLines);
        beginStructure.encodeFloatElement(serialDescriptor, 7, savedText.letterSpacing);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, savedText.lineHeight);
        beginStructure.endStructure(serialDescriptor);
    }
}
