/*
 * Serializes VideoSpec with kotlinx.serialization as a structure of three elements: timestamp,
 * metaData and event. One descriptor is built in the static initializer and shared by every
 * method. The metaData serializer is fetched lazily from VideoSpec.CHILD_SERIALIZERS slot 1, while
 * timestamp and event use fixed singletons. Decoding records which elements arrived in a bitmask
 * handed to the VideoSpec constructor; encoding leaves out event when it holds VIDEO_ON unless the
 * format asks for defaults.
 */
package unnamed;

public final class VideoOnEntrySerializer
implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE must be assigned before the block
     * below passes it to the descriptor.
     */
    public static final VideoOnEntrySerializer INSTANCE = new VideoOnEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.events.EventEntry.VideoOnEntry", INSTANCE, 3);
        generatedDescriptor.addElement("timestamp", false);
        generatedDescriptor.addElement("metaData", false);
        // The true flag marks event optional, so input may omit it, while timestamp and metaData
        // are required.
        generatedDescriptor.addElement("event", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 holds metaData's lazily created serializer; the order here must match element
        // indices 0, 1, 2.
        LazyValue[] lazySerializers = VideoSpec.CHILD_SERIALIZERS;
        return new KSerializer[]{TimestampSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), VideoEventSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VideoOnEntrySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = VideoSpec.CHILD_SERIALIZERS;
        Timestamp timestamp;
        ApiMarkerHolder metaData;
        VideoEvent event;
        int seenMask;
        // In sequential mode the format supplies every element in index order, so all three bits
        // are set (7).
        if (compositeDecoder.decodeSequentially()) {
            timestamp = (Timestamp) compositeDecoder.decodeSerializableElement(descriptor, 0, TimestampSerializer.INSTANCE, null);
            metaData = (ApiMarkerHolder) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            event = (VideoEvent) compositeDecoder.decodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            boolean reading = true;
            seenMask = 0;
            metaData = null;
            timestamp = null;
            event = null;
            while (reading) {
                // Elements may arrive in any order; -1 means the structure is done. Passing the
                // previous value lets a repeated element be merged. Bits are timestamp 1, metaData
                // 2, event 4, so input with only timestamp and metaData yields mask 3.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    timestamp = (Timestamp) compositeDecoder.decodeSerializableElement(descriptor, 0, TimestampSerializer.INSTANCE, timestamp);
                    seenMask |= 1;
                } else if (index == 1) {
                    metaData = (ApiMarkerHolder) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), metaData);
                    seenMask |= 2;
                } else if (index == 2) {
                    event = (VideoEvent) compositeDecoder.decodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, event);
                    seenMask |= 4;
                } else {
                    // An index outside 0 to 2 goes to ByteSpec.rejectIndex; if that returns, the
                    // method yields null without calling endStructure.
                    ByteSpec.rejectIndex(index);
                    return null;
                }
            }
        }
        // Must follow all element reads so the decoder can close the structure.
        compositeDecoder.endStructure(descriptor);
        return new VideoSpec(seenMask, timestamp, metaData, event);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        VideoSpec videoSpec = (VideoSpec) object;
        SerialDescriptor descriptor = VideoOnEntrySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = VideoSpec.CHILD_SERIALIZERS;
        TimestampSerializer timestampSerializer = TimestampSerializer.INSTANCE;
        Timestamp timestamp = videoSpec.timestamp;
        VideoEvent event = videoSpec.event;
        compositeEncoder.encodeSerializableElement(descriptor, 0, timestampSerializer, timestamp);
        compositeEncoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), videoSpec.metaData);
        // the event is written only when it differs from its default
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || event != VideoEvent.VIDEO_ON) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, event);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // VideoSpec takes no type parameters, so no serializers are supplied.
        return WidgetUiKt.EMPTY_ARRAY;
    }
}
