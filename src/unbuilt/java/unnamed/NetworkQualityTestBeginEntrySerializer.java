/*
 * Converts NetworkQualityTestBeginEntry to and from kotlinx.serialization formats as a structure
 * of three elements: timestamp (index 0), metaData (index 1) and event (index 2). The static
 * descriptor fixes those names and indices, and childSerializers supplies their serializers in the
 * same order. deserialize and serialize both walk the elements against that descriptor. event is
 * optional: decoding tolerates its absence, and encoding omits it when it equals
 * NET_QUALITY_TEST_BEGIN.
 */
package unnamed;

public final class NetworkQualityTestBeginEntrySerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it as its owner.
     */
    public static final NetworkQualityTestBeginEntrySerializer INSTANCE = new NetworkQualityTestBeginEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.events.EventEntry.NetworkQualityTestBeginEntry", INSTANCE, 3);
        generatedSerialDescriptor.addElement("timestamp", false);
        generatedSerialDescriptor.addElement("metaData", false);
        // Only event is flagged optional, so input lacking it still decodes, leaving bit 4 clear
        // in the presence mask.
        generatedSerialDescriptor.addElement("event", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializerArray[] lazySerializerArr = NetworkQualityTestBeginEntry.CHILD_SERIALIZERS;
        // The metaData serializer is taken lazily from slot 1 of the entry's CHILD_SERIALIZERS;
        // the order of this array must match the descriptor indices.
        return new KSerializer[]{TimestampSerializer2.INSTANCE, (KSerializer) lazySerializerArr[1].getValue(), VideoEventSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = NetworkQualityTestBeginEntrySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        LazySerializerArray[] lazySerializerArr = NetworkQualityTestBeginEntry.CHILD_SERIALIZERS;
        Timestamp2 timestamp2;
        ApiMarkerHolder apiMarkerHolder;
        VideoEvent videoEvent;
        int i;
        // In sequential mode every element arrives in index order, so all three are read and the
        // mask is 7 (1|2|4).
        if (compositeDecoder.decodeSequentially()) {
            timestamp2 = (Timestamp2) compositeDecoder.decodeSerializableElement(descriptor, 0, TimestampSerializer2.INSTANCE, null);
            apiMarkerHolder = (ApiMarkerHolder) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), null);
            videoEvent = (VideoEvent) compositeDecoder.decodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, null);
            i = 7;
        } else {
            timestamp2 = null;
            apiMarkerHolder = null;
            videoEvent = null;
            boolean decoding = true;
            i = 0;
            // Otherwise the decoder reports indices in any order until -1, and each read sets its
            // bit; for example, input holding only timestamp and metaData gives mask 3.
            while (decoding) {
                int n = compositeDecoder.decodeElementIndex(descriptor);
                if (n == -1) {
                    decoding = false;
                } else if (n == 0) {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with the earlier result available to its serializer.
                    timestamp2 = (Timestamp2) compositeDecoder.decodeSerializableElement(descriptor, 0, TimestampSerializer2.INSTANCE, timestamp2);
                    i |= 1;
                } else if (n == 1) {
                    apiMarkerHolder = (ApiMarkerHolder) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), apiMarkerHolder);
                    i |= 2;
                } else if (n != 2) {
                    // Any index other than -1, 0, 1 or 2 is handed to TypeFactory.unknownField.
                    TypeFactory.unknownField(n);
                    return null;
                } else {
                    videoEvent = (VideoEvent) compositeDecoder.decodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, videoEvent);
                    i |= 4;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask goes to the constructor along with the decoded values, which stay null for any
        // element that was not read.
        return new NetworkQualityTestBeginEntry(i, timestamp2, apiMarkerHolder, videoEvent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkQualityTestBeginEntry networkQualityTestBeginEntry = (NetworkQualityTestBeginEntry) obj;
        encoder.getClass();
        // Both the encoder and the entry are null-checked through getClass before anything is
        // written.
        networkQualityTestBeginEntry.getClass();
        SerialDescriptor descriptor = NetworkQualityTestBeginEntrySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LazySerializerArray[] lazySerializerArr = NetworkQualityTestBeginEntry.CHILD_SERIALIZERS;
        VideoEvent videoEvent = networkQualityTestBeginEntry.event;
        compositeEncoder.encodeSerializableElement(descriptor, 0, TimestampSerializer2.INSTANCE, networkQualityTestBeginEntry.timestamp);
        compositeEncoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializerArr[1].getValue(), networkQualityTestBeginEntry.metaData);
        // event is written when the format asks for defaults or when it differs from
        // NET_QUALITY_TEST_BEGIN, matching the optional flag set in the descriptor.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || videoEvent != VideoEvent.NET_QUALITY_TEST_BEGIN) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, videoEvent);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are needed, so the shared empty serializer array is
        // returned.
        return WidgetUiKt.EMPTY_SERIALIZERS;
    }
}
