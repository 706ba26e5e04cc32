/*
 * Converts Bolt objects to and from the kotlinx.serialization format model as a four-element
 * structure: id, type, version and timestamp, in that index order. The static descriptor fixes the
 * element names and indices. serialize, deserialize and childSerializers all use those indices, so
 * the three must change together. The type element's serializer comes from
 * Bolt.childSerializers[1] rather than from a direct reference. deserialize records which elements
 * arrived in a bitmask, and Bolt's constructor receives that mask.
 */
package unnamed;

public final class BoltSerializer implements GeneratedSerializer {

    public static final BoltSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BoltSerializer boltSerializer = new BoltSerializer();
        INSTANCE = boltSerializer;
        // The final 4 is the element count. Elements are then added in index order, and the
        // boolean marks which ones may be absent from the input: version and timestamp are
        // optional, id and type are not.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.media.webrtc.datachannel.Bolt", boltSerializer, 4);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("type", false);
        generatedSerialDescriptor.addElement("version", true);
        generatedSerialDescriptor.addElement("timestamp", true);
        descriptor = generatedSerialDescriptor;
    }

    /**
     * Returns one serializer per element index. Index 1 reuses the lazily created serializer held
     * in Bolt.childSerializers, and index 3 is wrapped as nullable because timestamp may hold
     * null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers;
        lazySerializers = Bolt.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), DoubleSerializer.INSTANCE, BuiltinSerializers.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        LazyValue[] lazySerializers;
        int i;
        BoltType boltType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        lazySerializers = Bolt.childSerializers;
        String str = null;
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        BoltType boltType2 = null;
        Long l = null;
        double d = 0.0d;
        // When the decoder reports sequential decoding, every element is read once in index order.
        // That is why the mask is 15 (binary 1111), meaning all four elements were read.
        if (decodeSequentially) {
            String decodeStringElement = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            BoltType boltType3 = (BoltType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            double decodeDoubleElement = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
            String str2 = decodeStringElement;
            l = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, null);
            i = 15;
            boltType = boltType3;
            str = str2;
            d = decodeDoubleElement;
        } else {
            boolean z = true;
            int i2 = 0;
            // Reads elements in whatever order the input gives until the decoder returns -1. Bit n
            // of i2 is set when element n is read, so input holding only id and type yields 1|2 =
            // 3. Any index above 3 goes to FieldErrors.unknownField.
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    boltType2 = (BoltType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), boltType2);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    d = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                    i2 |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        FieldErrors.unknownField(decodeElementIndex);
                        return null;
                    }
                    l = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, l);
                    i2 |= 8;
                }
            }
            i = i2;
            boltType = boltType2;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to Bolt's constructor along with any values still unset: a null String,
        // BoltType or Long, or 0.0 for the double.
        return new Bolt(i, str, boltType, d, l);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LazyValue[] lazySerializers;
        Bolt value = (Bolt) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        lazySerializers = Bolt.childSerializers;
        String str = value.id;
        Long l = value.timestamp;
        double d = value.version;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, str);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (DataSerializer) lazySerializers[1].getValue(), value.type);
        // version is written only when it differs from 1.0 or the encoder asks for defaults. A
        // Bolt with version 1.0 and a null timestamp is therefore written as just id and type.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(d, 1.0d) != 0) {
            compositeEncoder.encodeDoubleElement(serialDescriptor, 2, d);
        }
        // timestamp is skipped when it is null, unless the encoder requests default values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || l != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, l);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Bolt has no type parameters, so this returns an empty array.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return WidgetUiKt.EMPTY_ARRAY;
    }
}
