/*
 * Serializes a CatalogItem as a structure of three string elements: id, asset and thumbnail, at
 * indices 0, 1 and 2. The descriptor, built once in the static block, fixes those names and
 * indices. childSerializers supplies one string serializer per index, and deserialize and
 * serialize address elements by the same indices, so all three must stay in step.
 */
package unnamed;

public final class WidgetBackgroundSerializer implements GeneratedSerializer {
    public static final WidgetBackgroundSerializer INSTANCE = new WidgetBackgroundSerializer();

    private static final SerialDescriptor descriptor;

    static {
        WidgetBackgroundSerializer serializer = INSTANCE;
        // The count 3 matches the three elements added below.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("app.salo.data.widget.WidgetBackgroundsRepository.CatalogItem", serializer, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("asset", false);
        serialDescriptor.addElement("thumbnail", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = WidgetBackgroundSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String id;
        String asset;
        String thumbnail;
        int mask;
        // Sequential decoding reads the elements in index order without asking for indices, so all
        // three are present and the mask is 7 (bits 1, 2 and 4).
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(serialDescriptor, 0);
            asset = composite.decodeStringElement(serialDescriptor, 1);
            thumbnail = composite.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        } else {
            String decodedId = null;
            thumbnail = null;
            asset = null;
            boolean running = true;
            int seenMask = 0;
            while (running) {
                // Indices arrive in any order until -1 ends the structure, and each element sets
                // its own bit. Input with only id and thumbnail yields mask 5 and a null asset,
                // and a repeated element overwrites the earlier value.
                int elementIndex = composite.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        decodedId = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (elementIndex == 1) {
                        asset = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        if (elementIndex != 2) {
                            // An index outside 0 to 2 goes to throwUnknownField; the null return
                            // follows only if that call returns.
                            TypeFactory.throwUnknownField(elementIndex);
                            return null;
                        }
                        thumbnail = composite.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    }
                } else {
                    running = false;
                }
            }
            mask = seenMask;
            id = decodedId;
        }
        composite.endStructure(serialDescriptor);
        // The seen-element mask is passed to the CatalogItem constructor between asset and
        // thumbnail.
        return new CatalogItem(id, asset, mask, thumbnail);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WidgetBackgroundSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CatalogItem catalogItem = (CatalogItem) value;
        encoder.getClass();
        catalogItem.getClass();
        SerialDescriptor serialDescriptor = WidgetBackgroundSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Serialization writes all three elements in index order and passes no mask.
        composite.encodeStringElement(serialDescriptor, 0, catalogItem.id);
        composite.encodeStringElement(serialDescriptor, 1, catalogItem.asset);
        composite.encodeStringElement(serialDescriptor, 2, catalogItem.thumbnail);
        composite.endStructure(serialDescriptor);
    }
}
