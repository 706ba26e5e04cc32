/*
 * Converts call-join event data to and from a structured serial format with one element,
 * peerMetaData, which is read and written through PeerMetaDataSerializer. The shared INSTANCE owns
 * a descriptor built once in the static block. Both deserialize and serialize open a structure on
 * that descriptor, handle element 0, and then close it.
 */
package unnamed;

public final class CallJoinDataSerializer implements GeneratedSerializer {
    public static final CallJoinDataSerializer INSTANCE = new CallJoinDataSerializer();
    /**
     * The static block below builds this descriptor with INSTANCE. Because static initializers run
     * in textual order, INSTANCE is already assigned by then.
     */
    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.events.EventData.CallJoinData", INSTANCE, 1);
        generatedSerialDescriptor.addElement("peerMetaData", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PeerMetaDataSerializer.INSTANCE};
    }

    @Override // unnamed.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        PeerMetaData peerMetaData;
        // Throws NullPointerException when decoder is null, before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        // In sequential mode the decoder supplies elements in declared order, so element 0 is read
        // once without asking for indices.
        if (composite.decodeSequentially()) {
            peerMetaData = (PeerMetaData) composite.decodeSerializableElement(serialDescriptor, 0, PeerMetaDataSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            PeerMetaData decoded = null;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop, and any index other than 0 goes to
                // throwUnknownField.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    TypeFactory.throwUnknownField(index);
                    return null;
                } else {
                    // The value read so far is passed back as the previous value, so a repeated
                    // index 0 hands the decoder the earlier result.
                    decoded = (PeerMetaData) composite.decodeSerializableElement(serialDescriptor, 0, PeerMetaDataSerializer.INSTANCE, decoded);
                    seenMask = 1;
                }
            }
            peerMetaData = decoded;
        }
        composite.endStructure(serialDescriptor);
        // Bit 0 of seenMask records whether peerMetaData was read. An empty structure gives mask 0
        // and a null field.
        return new CallJoinData(seenMask, peerMetaData);
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        CallJoinData value = (CallJoinData) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, PeerMetaDataSerializer.INSTANCE, value.peerMetaData);
        composite.endStructure(serialDescriptor);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return WidgetUiKt.EMPTY_ARRAY;
    }
}
