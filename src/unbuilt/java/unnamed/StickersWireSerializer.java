/*
 * Reads and writes a Stickers value as a structure with one required element, stickers. That
 * element's list serializer is taken lazily from Stickers.childSerializers. serialize writes the
 * element at index 0. deserialize either reads it directly in sequential mode or loops over
 * element indices, and records in a bitmask whether it was seen.
 */
package unnamed;

import java.util.List;

public final class StickersWireSerializer implements GeneratedSerializer {
    public static final StickersWireSerializer INSTANCE = new StickersWireSerializer();
    /**
     * Built once in the static block, with the single element stickers.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer)Stickers.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        Object obj = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure((SerialDescriptor)obj);
        LazySerializer[] lazySerializer = Stickers.childSerializers;
        boolean bl = decoder2.decodeSequentially();
        List list = null;
        // Bitmask of decoded elements: bit 0 set means stickers was read. Input without that key
        // gives n = 0 and a null list.
        int n = 0;
        if(bl) {
            list = (List)decoder2.decodeSerializableElement((SerialDescriptor)obj, 0, (DeserializationStrategy)lazySerializer[0].getValue(), null);
            n = 1;
        }
        else {
            boolean bl2 = true;
            while(bl2) {
                int n2 = decoder2.decodeElementIndex((SerialDescriptor)obj);
                if(n2 == -1) {
                    bl2 = false;
                    continue;
                }
                if(n2 == 0) {
                    // Passes the list read so far as the previous value, so a repeated stickers
                    // key is decoded against it.
                    list = (List)decoder2.decodeSerializableElement((SerialDescriptor)obj, 0, (DeserializationStrategy)lazySerializer[0].getValue(), list);
                    n = 1;
                    continue;
                }
                // Any index other than 0 or -1 is handed to p33.c, and deserialize returns null
                // without reaching endStructure.
                p33.c(n2);
                return null;
            }
        }
        decoder2.endStructure((SerialDescriptor)obj);
        return new Stickers(n, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        GeneratedSerialDescriptor serializer = new GeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.Stickers", INSTANCE, 1);
        serializer.addElement("stickers", false);
        descriptor = serializer;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Stickers value = (Stickers)obj;
        encoder.getClass();
        value.getClass();
        Object obj2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)obj2);
        compositeEncoder.encodeSerializableElement((SerialDescriptor)obj2, 0, (DataSerializer)Stickers.childSerializers[0].getValue(), value.stickers);
        compositeEncoder.endStructure((SerialDescriptor)obj2);
    }
}
