/*
 * Serializes OutboundAudioStreamStats as six nullable elements: five Doubles and one
 * RemoteStreamData. A single static descriptor fixes element names and indices 0 to 5, and
 * childSerializers, deserialize and serialize all rely on that same order, so the four must change
 * together. Decoding either reads all six in sequence or loops over the indices the decoder
 * reports, recording which ones were seen in a bit mask that is passed to the
 * OutboundAudioStreamStats constructor. Encoding passes all six values to the encoder, nulls
 * included.
 */
package unnamed;

public final class OutboundAudioStreamStatsSerializer implements GeneratedSerializer {
    public static final OutboundAudioStreamStatsSerializer INSTANCE = new OutboundAudioStreamStatsSerializer();
    /**
     * Built once in the static block and shared by every call; its element order defines the
     * indices used below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 6 must match the six addElement calls. The false flag marks each
        // element as not optional in the descriptor.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.models.OutboundAudioStreamStats", INSTANCE, 6);
        generatedSerialDescriptor.addElement("bytesSent", false);
        generatedSerialDescriptor.addElement("packetsSent", false);
        generatedSerialDescriptor.addElement("retransmittedBytesSent", false);
        generatedSerialDescriptor.addElement("retransmittedPacketsSent", false);
        generatedSerialDescriptor.addElement("remoteData", false);
        generatedSerialDescriptor.addElement("nackCount", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return WidgetUiKt.EMPTY_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Positions follow the descriptor indices: 0 to 3 and 5 are nullable Doubles, and 4 is a
        // nullable RemoteStreamData.
        return new KSerializer[]{BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(RemoteStreamDataSerializer.INSTANCE), BuiltinSerializers.nullable(doubleSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Double nackCount;
        // bit mask of the elements that were read
        int mask;
        Double retransmittedPacketsSent;
        RemoteStreamData remoteData;
        Double retransmittedBytesSent;
        Double packetsSent;
        Double bytesSent;
        // When the format promises elements in order, indices 0 to 5 are read directly and all are
        // marked present with mask 63 (1+2+4+8+16+32).
        if (compositeDecoder.decodeSequentially()) {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            bytesSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, doubleSerializer, null);
            packetsSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, null);
            retransmittedBytesSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, null);
            retransmittedPacketsSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, null);
            remoteData = (RemoteStreamData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, RemoteStreamDataSerializer.INSTANCE, null);
            nackCount = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, doubleSerializer, null);
            mask = 63;
        } else {
            // Otherwise the loop asks for the next index until it gets -1. Each index i sets bit 1
            // << i, so reading only elements 0 and 4 gives mask 1 | 16 = 17.
            boolean readMore = true;
            mask = 0;
            nackCount = null;
            retransmittedPacketsSent = null;
            remoteData = null;
            retransmittedBytesSent = null;
            packetsSent = null;
            bytesSent = null;
            while (readMore) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // The continue goes back to the loop test, which now sees readMore as false
                    // and exits.
                    case -1:
                        readMore = false;
                        continue;
                    case 0:
                        // The current value is passed as the previous value, so an index that
                        // appears twice is decoded again with the earlier result available to the
                        // decoder.
                        bytesSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, bytesSent);
                        mask |= 1;
                        continue;
                    case 1:
                        packetsSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, packetsSent);
                        mask |= 2;
                        continue;
                    case 2:
                        retransmittedBytesSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, retransmittedBytesSent);
                        mask |= 4;
                        continue;
                    case 3:
                        retransmittedPacketsSent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, retransmittedPacketsSent);
                        mask |= 8;
                        continue;
                    case 4:
                        remoteData = (RemoteStreamData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, RemoteStreamDataSerializer.INSTANCE, remoteData);
                        mask |= 16;
                        continue;
                    case 5:
                        nackCount = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, nackCount);
                        mask |= 32;
                        continue;
                    default:
                        // Any index outside 0 to 5 is reported to SerializerErrors.unknownField
                        // with that index.
                        SerializerErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Runs after both decoding modes; it must follow the last element read.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the six values in descriptor index order.
        return new OutboundAudioStreamStats(mask, bytesSent, packetsSent, retransmittedBytesSent, retransmittedPacketsSent, remoteData, nackCount);
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        OutboundAudioStreamStats value = (OutboundAudioStreamStats) o;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written in index order between beginStructure and endStructure, and null
        // fields are handed to the encoder as nulls.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, doubleSerializer, value.bytesSent);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, value.packetsSent);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, value.retransmittedBytesSent);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, value.retransmittedPacketsSent);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, RemoteStreamDataSerializer.INSTANCE, value.remoteData);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, doubleSerializer, value.nackCount);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
