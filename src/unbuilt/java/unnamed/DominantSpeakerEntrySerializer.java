/*
 * Reads and writes DominantSpeakerEntry as a kotlinx.serialization structure with three elements:
 * timestamp, metaData and event. Decoding either reads all three in order or loops over element
 * indices in any order. Each read element sets one bit of a mask, and the mask goes to the entry's
 * constructor with the values. Encoding always writes timestamp and metaData, and writes event
 * only when it differs from DOMINANT_SPEAKER or the format asks for defaults. metaData's
 * serializer comes from the entry's lazy serializers array in all three places that need it.
 */
package unnamed;

public final class DominantSpeakerEntrySerializer implements GeneratedSerializer {

    public static final DominantSpeakerEntrySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        DominantSpeakerEntrySerializer serializer = new DominantSpeakerEntrySerializer();
        INSTANCE = serializer;
        // The second addElement argument marks an element optional: timestamp and metaData are
        // required in input, and event may be missing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.events.EventEntry.DominantSpeakerEntry", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("metaData", false);
        pluginGeneratedSerialDescriptor.addElement("event", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() here only forces a NullPointerException when the decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Only slot 1 of this lazy array, the metaData serializer, is read here.
        Lazy[] serializers = DominantSpeakerEntry.serializers;
        Timestamp2 timestamp;
        VideoEvent event;
        ApiMarkerHolder marker;
        int flag;
        // Formats that decode sequentially give all three elements in order, so the mask is set to
        // 7 (bits 1, 2 and 4) at once.
        if (beginStructure.decodeSequentially()) {
            timestamp = (Timestamp2) beginStructure.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, null);
            marker = (ApiMarkerHolder) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            event = (VideoEvent) beginStructure.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, null);
            flag = 7;
        } else {
            timestamp = null;
            event = null;
            marker = null;
            flag = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 means no elements remain. If an index repeats, the earlier value is passed as
                // the previous value, and the newly decoded one replaces it.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                TypeFactory.throwUnknownField(index);
                                return null;
                            }
                            event = (VideoEvent) beginStructure.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, event);
                            flag |= 4;
                        } else {
                            marker = (ApiMarkerHolder) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), marker);
                            flag |= 2;
                        }
                    } else {
                        timestamp = (Timestamp2) beginStructure.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, timestamp);
                        flag |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Input with only timestamp and metaData gives a mask of 1 | 2 = 3, leaving bit 4 for
        // event clear.
        return new DominantSpeakerEntry(flag, timestamp, marker, event);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DominantSpeakerEntry value2 = (DominantSpeakerEntry) value;
        encoder.getClass();
        value2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = DominantSpeakerEntry.serializers;
        CompositeEncoder compositeEncoder = beginStructure;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, value2.timestamp);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), value2.metaData);
        // The event is left out while it still has its default value
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) && value2.event == VideoEvent.DOMINANT_SPEAKER) {
            ;
        } else {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, value2.event);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This type has no type parameters, so there are no serializers for them.
        return WidgetUiKt.EMPTY_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = DominantSpeakerEntry.serializers;
        // The order matches the element indices 0, 1 and 2 used in the descriptor.
        return new KSerializer[]{TimestampSerializer2.INSTANCE, (KSerializer) serializers[1].getValue(), VideoEventSerializer.INSTANCE};

    }
}
