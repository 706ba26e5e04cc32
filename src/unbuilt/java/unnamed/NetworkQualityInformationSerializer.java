/*
 * Serializes a network quality record with six nullable elements: connectivity first, then
 * throughput, fractionLoss, RTT, jitter and backendRTT as Longs. The descriptor is built once at
 * class load. childSerializers, deserialize and serialize all rely on the same element indices, 0
 * to 5. deserialize tracks which elements it read in a bitmask and passes that mask to the
 * NetworkQualityInformation constructor together with the values.
 */
package unnamed;

public final class NetworkQualityInformationSerializer implements GeneratedSerializer {
    public static final NetworkQualityInformationSerializer INSTANCE = new NetworkQualityInformationSerializer();
    /**
     * Shared by every call. It is assigned after INSTANCE, because INSTANCE's initializer is
     * declared first.
     */
    private static final SerialDescriptor descriptor;

    static {
        // 6 is the element count. INSTANCE is already set here, since its field initializer runs
        // before this block.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.models.NetworkQualityInformation", INSTANCE, 6);
        // Insertion order fixes each element's index, which must match the index constants used in
        // decode and encode.
        generatedSerialDescriptor.addElement("connectivity", false);
        generatedSerialDescriptor.addElement("throughput", false);
        generatedSerialDescriptor.addElement("fractionLoss", false);
        generatedSerialDescriptor.addElement("RTT", false);
        generatedSerialDescriptor.addElement("jitter", false);
        generatedSerialDescriptor.addElement("backendRTT", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Every child is wrapped as nullable, matching the nullable element reads and writes;
        // array position equals element index.
        KSerializer n = BuiltinSerializers.nullable(ConnectivitySerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{n, BuiltinSerializers.nullable(longSerializer), BuiltinSerializers.nullable(longSerializer), BuiltinSerializers.nullable(longSerializer), BuiltinSerializers.nullable(longSerializer), BuiltinSerializers.nullable(longSerializer)};
    }

    @Override // unnamed.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = NetworkQualityInformationSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Connectivity connectivity;
        Long backendRtt;
        Long rtt;
        Long jitter;
        Long fractionLoss;
        Long throughput;
        int i;
        // In sequential mode all six elements are read in index order, and the mask becomes 63,
        // with all six bits set.
        if (beginStructure.decodeSequentially()) {
            connectivity = (Connectivity) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ConnectivitySerializer.INSTANCE, null);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            throughput = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 1, longSerializer, null);
            fractionLoss = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, longSerializer, null);
            rtt = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 3, longSerializer, null);
            jitter = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 4, longSerializer, null);
            backendRtt = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 5, longSerializer, null);
            i = 63;
        } else {
            // Otherwise indices arrive in any order until -1, and each one sets its own bit; for
            // example, reading only connectivity and jitter gives mask 1 | 16 = 17.
            boolean z = true;
            i = 0;
            connectivity = null;
            backendRtt = null;
            rtt = null;
            jitter = null;
            fractionLoss = null;
            throughput = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The previous value is passed in, so a repeated index decodes with the
                        // earlier value available instead of starting fresh.
                        connectivity = (Connectivity) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ConnectivitySerializer.INSTANCE, connectivity);
                        i |= 1;
                        break;
                    case 1:
                        throughput = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, throughput);
                        i |= 2;
                        break;
                    case 2:
                        fractionLoss = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, fractionLoss);
                        i |= 4;
                        break;
                    case 3:
                        rtt = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, rtt);
                        i |= 8;
                        break;
                    case 4:
                        jitter = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, jitter);
                        i |= 16;
                        break;
                    case 5:
                        backendRtt = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, backendRtt);
                        i |= 32;
                        break;
                    default:
                        // Any index outside -1..5 goes to throwUnknownField.
                        TypeFactory.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Closes the structure after either branch, before the object is built.
        beginStructure.endStructure(descriptor2);
        // Elements never read stay null, and the mask records which ones were read.
        return new NetworkQualityInformation(i, connectivity, throughput, fractionLoss, rtt, jitter, backendRtt);
    }

    @Override // unnamed.KSerializer, unnamed.SerializationStrategy, unnamed.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        NetworkQualityInformation networkQualityInformation = (NetworkQualityInformation) obj;
        encoder.getClass();
        networkQualityInformation.getClass();
        SerialDescriptor descriptor2 = NetworkQualityInformationSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, ConnectivitySerializer.INSTANCE, networkQualityInformation.connectivity);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, longSerializer, networkQualityInformation.throughput);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, longSerializer, networkQualityInformation.fractionLoss);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, longSerializer, networkQualityInformation.rtt);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, longSerializer, networkQualityInformation.jitter);
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, longSerializer, networkQualityInformation.backendRtt);
        beginStructure.endStructure(descriptor2);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return WidgetUiKt.EMPTY_ARRAY;
    }
}
