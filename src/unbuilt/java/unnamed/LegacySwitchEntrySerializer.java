/*
 * Converts SwitchConfig to and from a three-element structure (timestamp, metaData and event) for
 * kotlinx.serialization. Both directions use the single descriptor built once in the static block.
 * The metaData serializer is always taken from slot 1 of SwitchConfig.childSerializers through its
 * lazy getValue. The event element is optional: decoding tolerates its absence, and encoding skips
 * it when it holds its default.
 */
package unnamed;

public final class LegacySwitchEntrySerializer implements GeneratedSerializer {
    public static final LegacySwitchEntrySerializer INSTANCE = new LegacySwitchEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares three elements in index order; the boolean marks only event as optional, which
        // matches the default-skip check in serialize.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.events.EventEntry.LegacySwitchEntry", INSTANCE, 3);
        generatedDescriptor.addElement("timestamp", false);
        generatedDescriptor.addElement("metaData", false);
        generatedDescriptor.addElement("event", true);
        descriptor = generatedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LazySerializer[] lazySerializerArr = SwitchConfig.childSerializers;
        return new KSerializer[]{TimestampSerializer2.INSTANCE, (KSerializer) lazySerializerArr[1].getValue(), VideoEventSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final java.lang.Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = SwitchConfig.childSerializers;
        Timestamp2 timestamp;
        ApiMarkerHolder metaData;
        VideoEvent event;
        int mask;
        // Sequential mode reads every element in index order with no index lookups, so all three
        // are marked present: 1|2|4 = 7.
        if (compositeDecoder.decodeSequentially()) {
            timestamp = (Timestamp2) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, null);
            metaData = (ApiMarkerHolder) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), null);
            event = (VideoEvent) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, null);
            mask = 7;
        } else {
            boolean decoding = true;
            // Otherwise the decoder supplies indices in any order, and each element read ORs its
            // own bit into mask; for example, timestamp then event gives 1|4 = 5, and a repeated
            // index passes the earlier value back to the serializer.
            mask = 0;
            metaData = null;
            timestamp = null;
            event = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    timestamp = (Timestamp2) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, timestamp);
                    mask |= 1;
                } else if (index == 1) {
                    metaData = (ApiMarkerHolder) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), metaData);
                    mask |= 2;
                } else if (index == 2) {
                    event = (VideoEvent) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, event);
                    mask |= 4;
                } else {
                    // An index outside 0..2 goes to SerializationErrors.unknownField, and the
                    // method returns null instead of building an object.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never seen stay null, and mask hands the constructor the record of which ones
        // were read.
        return new SwitchConfig(mask, timestamp, metaData, event);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, java.lang.Object value) {
        // The cast and the getClass calls throw at once on a wrong type or on a null encoder or
        // value.
        SwitchConfig switchConfig = (SwitchConfig) value;
        encoder.getClass();
        switchConfig.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = SwitchConfig.childSerializers;
        TimestampSerializer2 timestampSerializer2 = TimestampSerializer2.INSTANCE;
        Timestamp2 timestamp2 = switchConfig.shell;
        VideoEvent videoEvent = switchConfig.switchMode;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, timestampSerializer2, timestamp2);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (DataSerializer) lazySerializerArr[1].getValue(), switchConfig.params);
        // event is written when the format asks for defaults or when it differs from
        // VideoEvent.LEGACY_SWITCH; otherwise it is left out, and deserialize then leaves event
        // null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || videoEvent != VideoEvent.LEGACY_SWITCH) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, videoEvent);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so this returns an empty array.
        return WidgetUiKt.EMPTY_ARRAY;
    }
}
