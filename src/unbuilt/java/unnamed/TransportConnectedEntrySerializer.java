/*
 * Serializes a three-element structure: timestamp, metaData and event. The descriptor is built
 * once at class load. Decoding either reads all elements in order or loops over element indexes,
 * recording each element seen as a bit in a mask that goes to the constructor with the values.
 * Encoding writes timestamp and metaData every time, and writes event only when the encoder asks
 * for defaults or the event is not TRANSPORT_CONNECTED.
 */
package unnamed;

public final class TransportConnectedEntrySerializer implements yk6 {

    public static final TransportConnectedEntrySerializer INSTANCE = new TransportConnectedEntrySerializer();
    private static final svf descriptor;

    static {
        // Declares three elements in index order 0 to 2. Only event is registered with true,
        // matching the one element serialize may leave out.
        final var descriptorBuilder = new otc("com.mireto.realtimekit.internal.callstats.events.EventEntry.TransportConnectedEntry", INSTANCE, 3);
        descriptorBuilder.k("timestamp", false);
        descriptorBuilder.k("metaData", false);
        descriptorBuilder.k("event", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ec9[] childSerializers() {
        // The metaData serializer comes lazily from index 1 of
        // TransportConnectedEntry.childSerializers, so that array's positions must stay aligned
        // with element indexes.
        ej9[] lazySerializers = TransportConnectedEntry.childSerializers;
        return new ec9[]{TimestampSerializer2.INSTANCE, (ec9) lazySerializers[1].getValue(), VideoEventSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        decoder.getClass();
        svf serialDescriptor = TransportConnectedEntrySerializer.descriptor;
        xa3 compositeDecoder = decoder.beginStructure(serialDescriptor);
        ej9[] lazySerializers = TransportConnectedEntry.childSerializers;
        // Bit 1 marks timestamp, bit 2 metaData and bit 4 event. For example, input carrying only
        // timestamp and event gives mask 5.
        int mask = 0;
        Timestamp2 timestamp = null;
        ApiMarkerHolder metaData = null;
        VideoEvent event = null;
        boolean reading = true;
        // In sequential mode all three elements are read in index order and every bit is set,
        // giving 7.
        if(compositeDecoder.decodeSequentially()) {
            timestamp = (Timestamp2)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, null);
            metaData = (ApiMarkerHolder)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ((fe4)lazySerializers[1].getValue()), null);
            event = (VideoEvent)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, null);
            mask = 7;
        }
        else {
            while(reading) {
                // Index -1 marks the end of the structure and stops the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    // The value read so far is passed back as the previous value, so a repeated
                    // element is decoded with the earlier result supplied.
                    timestamp = (Timestamp2)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, timestamp);
                    mask |= 1;
                }
                else if(index == 1) {
                    metaData = (ApiMarkerHolder)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ((fe4)lazySerializers[1].getValue()), metaData);
                    mask |= 2;
                }
                else {
                    // Any index other than -1, 0, 1 or 2 goes to DecodeErrors.unknownElement, and
                    // no entry is built.
                    if(index != 2) {
                        DecodeErrors.unknownElement(index);
                        return null;
                    }
                    event = (VideoEvent)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, event);
                    mask |= 4;
                }
            }
        }
        // Runs on both decode paths before the entry is constructed, closing the structure opened
        // by beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        return new TransportConnectedEntry(mask, timestamp, metaData, event);
    }

    @Override
    public final svf getDescriptor() {
        return TransportConnectedEntrySerializer.descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        TransportConnectedEntry entry = (TransportConnectedEntry)value;
        encoder.getClass();
        entry.getClass();
        svf serialDescriptor = TransportConnectedEntrySerializer.descriptor;
        ya3 compositeEncoder = encoder.beginStructure(serialDescriptor);
        ej9[] lazySerializers = TransportConnectedEntry.childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TimestampSerializer2.INSTANCE, entry.timestamp);
        // The same lazily obtained serializer used for decoding metaData is cast here to its
        // encoding role.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ((gwf)lazySerializers[1].getValue()), entry.metaData);
        VideoEvent event = entry.event;
        // Example: event TRANSPORT_CONNECTED with defaults not requested is omitted, and a later
        // decode then sees a mask without bit 4.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || event != VideoEvent.TRANSPORT_CONNECTED) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, VideoEventSerializer.INSTANCE, event);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final ec9[] typeParametersSerializers() {
        return u9k.a;
    }
}
