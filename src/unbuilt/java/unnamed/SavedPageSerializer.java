package unnamed;

import java.util.List;

public final class SavedPageSerializer implements GeneratedSerializer {
    public static final SavedPageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final SavedPageSerializer serializer = new SavedPageSerializer();
        INSTANCE = serializer;
        final GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("app.salo.ui.composable.group.media.liveactivity.preview.LiveActivitySavedDesigns.SavedPage", serializer, 7);
        serialDescriptor.addElement("", false);
        serialDescriptor.addElement("layoutId", false);
        serialDescriptor.addElement("backgroundId", false);
        serialDescriptor.addElement("borderColor", false);
        serialDescriptor.addElement("isCutout", false);
        serialDescriptor.addElement("outlineColor", false);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final LazyValue[] array = SavedPage.CHILD_SERIALIZERS;
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                intSerializer,
                intSerializer,
                BuiltinSerializers.nullable(intSerializer),
                BooleanSerializer.INSTANCE,
                BuiltinSerializers.nullable(intSerializer),
                (KSerializer) array[6].getValue()
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = SavedPageSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final LazyValue[] array = SavedPage.CHILD_SERIALIZERS;
        String name;
        Integer outlineColor;
        Integer borderColor;
        boolean isCutout;
        int backgroundId;
        int layoutId;
        int mask;
        List items;
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(descriptor, 0);
            layoutId = beginStructure.decodeIntElement(descriptor, 1);
            backgroundId = beginStructure.decodeIntElement(descriptor, 2);
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            borderColor = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
            isCutout = beginStructure.decodeBooleanElement(descriptor, 4);
            outlineColor = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 5, intSerializer, null);
            items = (List) beginStructure.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) array[6].getValue(), null);
            mask = 127;
        }
        else {
            boolean reading = true;
            isCutout = false;
            backgroundId = 0;
            mask = 0;
            layoutId = 0;
            items = null;
            name = null;
            outlineColor = null;
            borderColor = null;
            while (reading) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        name = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 0x1;
                        break;
                    }
                    case 1: {
                        layoutId = beginStructure.decodeIntElement(descriptor, 1);
                        mask |= 0x2;
                        break;
                    }
                    case 2: {
                        backgroundId = beginStructure.decodeIntElement(descriptor, 2);
                        mask |= 0x4;
                        break;
                    }
                    case 3: {
                        borderColor = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, borderColor);
                        mask |= 0x8;
                        break;
                    }
                    case 4: {
                        isCutout = beginStructure.decodeBooleanElement(descriptor, 4);
                        mask |= 0x10;
                        break;
                    }
                    case 5: {
                        outlineColor = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, outlineColor);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        items = (List) beginStructure.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) array[6].getValue(), items);
                        mask |= 0x40;
                        break;
                    }
                    default: {
                        TypeFactory.throwUnknownField(elementIndex);
                        return null;
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new SavedPage(mask, name, layoutId, backgroundId, borderColor, isCutout, outlineColor, items);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SavedPage page = (SavedPage) o;
        encoder.getClass();
        page.getClass();
        final SerialDescriptor descriptor = SavedPageSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final LazyValue[] array = SavedPage.CHILD_SERIALIZERS;
        beginStructure.encodeStringElement(descriptor, 0, page.name);
        beginStructure.encodeIntElement(descriptor, 1, page.layoutId);
        beginStructure.encodeIntElement(descriptor, 2, page.backgroundId);
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 3, intSerializer, page.borderColor);
        beginStructure.encodeBooleanElement(descriptor, 4, page.isCutout);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, intSerializer, page.outlineColor);
        beginStructure.encodeSerializableElement(descriptor, 6, (SerializationStrategy) array[6].getValue(), page.items);
        beginStructure.endStructure(descriptor);
    }
}
