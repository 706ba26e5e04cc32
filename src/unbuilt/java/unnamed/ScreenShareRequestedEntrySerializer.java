/*
 * Serializer for ScreenShareRequestedEntry with three elements: timestamp, metaData and an
 * optional event. deserialize reads the elements either in one sequential pass or by index in any
 * order. It builds a bitmask of the elements seen and passes it with the values to the entry's
 * constructor. serialize always writes timestamp and metaData, and writes event only when it
 * differs from SCREENSHARE_START_REQUESTED or the format asks for defaults. The metaData
 * serializer comes lazily from index 1 of the entry's $childSerializers.
 */
package unnamed;

public final class ScreenShareRequestedEntrySerializer implements GeneratedSerializer {
    public static final ScreenShareRequestedEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entry has no type parameters, so there are no serializers to supply.
        return WidgetUiKt.EMPTY_ARRAY;
    }

    static {
        ScreenShareRequestedEntrySerializer screenShareRequestedEntrySerializer = new ScreenShareRequestedEntrySerializer();
        INSTANCE = screenShareRequestedEntrySerializer;
        // The count 3 matches the three addElement calls below; indices 0 to 2 are used in both
        // directions.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.events.EventEntry.ScreenShareRequestedEntry", screenShareRequestedEntrySerializer, 3);
        generatedSerialDescriptor.addElement("timestamp", false);
        generatedSerialDescriptor.addElement("metaData", false);
        // true marks event as optional, so input may leave it out.
        generatedSerialDescriptor.addElement("event", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] lazySerializerArr = ScreenShareRequestedEntry.$childSerializers;
        return new KSerializer[]{TimestampSerializer2.INSTANCE, (KSerializer) lazySerializerArr[1].getValue(), VideoEventSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = ScreenShareRequestedEntry.$childSerializers;
        Timestamp2 timestamp2 = null;
        ApiMarkerHolder apiMarkerHolder = null;
        VideoEvent videoEvent = null;
        // In sequential mode the format supplies all three elements in order, so each one is read
        // once by its fixed index.
        if (beginStructure.decodeSequentially()) {
            timestamp2 = (Timestamp2) beginStructure.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, null);
            apiMarkerHolder = (ApiMarkerHolder) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), null);
            videoEvent = (VideoEvent) beginStructure.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, null);
            // 7 is binary 111: all three elements are present.
            i = 7;
        } else {
            boolean z = true;
            // Bit 0 is timestamp, bit 1 metaData and bit 2 event; input carrying only timestamp
            // and metaData yields 3.
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 signals that the structure has no more elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    timestamp2 = (Timestamp2) beginStructure.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, timestamp2);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    apiMarkerHolder = (ApiMarkerHolder) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), apiMarkerHolder);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    videoEvent = (VideoEvent) beginStructure.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, videoEvent);
                    i2 |= 4;
                } else {
                    TypeFactory.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            i = i2;
        }
        // Runs only after every element has been read; an unknown index leaves before this point.
        beginStructure.endStructure(serialDescriptor);
        return new ScreenShareRequestedEntry(i, timestamp2, apiMarkerHolder, videoEvent);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScreenShareRequestedEntry screenShareRequestedEntry = (ScreenShareRequestedEntry) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = ScreenShareRequestedEntry.$childSerializers;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, screenShareRequestedEntry.timestamp);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializerArr[1].getValue(), screenShareRequestedEntry.metaData);
        // Example: an event equal to SCREENSHARE_START_REQUESTED, with no request to encode
        // defaults, is left out; any other event is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || screenShareRequestedEntry.event != VideoEvent.SCREENSHARE_START_REQUESTED) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, screenShareRequestedEntry.event);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
