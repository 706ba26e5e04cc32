/*
 * Reads and writes a Catalog as a structure with one element, items. The serializer for that
 * element comes from the first entry of Catalog.lazySerializers. deserialize handles both
 * sequential decoding and decoding driven by element indices. Both directions open and close the
 * structure on the same shared descriptor.
 */
package unnamed;

import java.util.List;

public final class CatalogSerializer implements GeneratedSerializer {
    public static final CatalogSerializer INSTANCE = new CatalogSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialised above this block, so the descriptor gets a non-null serializer.
        // The false flag marks items as not optional.
        GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.salo.data.widget.WidgetBackgroundsRepository.Catalog", INSTANCE, 1);
        generated.addElement("items", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) Catalog.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CatalogSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyRef[] lazySerializers = Catalog.lazySerializers;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // In sequential mode the decoder supplies every element in order, so items counts as read
        // without checking indices.
        int seen = 1;
        List list;
        if (decodeSequentially) {
            list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
        } else {
            boolean reading = true;
            seen = 0;
            list = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // An index of -1 ends the structure and stops the loop. Index 0 is the only known
                // element.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The earlier list is passed as the old value, so a repeated items key
                        // reaches the strategy together with what was already read.
                        list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                        seen = 1;
                        continue;
                    }
                    // Any other index is rejected through throwUnknownField. The null return is
                    // reached only if that call returns normally.
                    DefaultCharset.throwUnknownField(decodeElementIndex);
                    return null;
                }
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // seen is 1 when items was decoded and 0 when the input lacked it; in the second case list
        // is still null.
        return new Catalog(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Catalog catalog = (Catalog) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) Catalog.lazySerializers[0].getValue(), catalog.items);
        beginStructure.endStructure(serialDescriptor);
    }
}
