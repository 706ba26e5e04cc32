/*
 * Serializes a ParticipantChatPreset as a two-element structure: a public preset at index 0 and a
 * private permissions source at index 1, each handled by its own serializer. Decoding records
 * which elements were read in a bitmask that is passed to the ParticipantChatPreset constructor.
 * Encoding always writes both elements.
 */
package unnamed;

public final class ParticipantChatPresetSerializer implements GeneratedSerializer {

    public static final ParticipantChatPresetSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ParticipantChatPresetSerializer participantChatPresetSerializer = new ParticipantChatPresetSerializer();
        INSTANCE = participantChatPresetSerializer;
        // The final argument 2 is the element count and must match the two addElement calls; false
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mireto.realtimekit.network.models.ParticipantChatPreset", participantChatPresetSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("public", false);
        pluginGeneratedSerialDescriptor.addElement("private", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PublicChatPresetSerializer.INSTANCE, PrivateChatPermissionsSourceSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PublicChatPreset publicPreset;
        PrivateChatPermissionsSource privatePreset;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit 0 is set when the public element is read, and bit 1 when the private one is.
        int mask = 0;
        // In sequential mode the format supplies elements in declaration order, so both are read
        // directly and mask becomes 3.
        if (composite.decodeSequentially()) {
            publicPreset = (PublicChatPreset) composite.decodeSerializableElement(serialDescriptor, 0, PublicChatPresetSerializer.INSTANCE, null);
            privatePreset = (PrivateChatPermissionsSource) composite.decodeSerializableElement(serialDescriptor, 1, PrivateChatPermissionsSourceSerializer.INSTANCE, null);
            mask = 3;
        } else {
            privatePreset = null;
            boolean reading = true;
            publicPreset = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // An index of -1 signals that the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in, so a repeated index can merge with or
                    // replace what was already read.
                    publicPreset = (PublicChatPreset) composite.decodeSerializableElement(serialDescriptor, 0, PublicChatPresetSerializer.INSTANCE, publicPreset);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is reported as an unknown field.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    privatePreset = (PrivateChatPermissionsSource) composite.decodeSerializableElement(serialDescriptor, 1, PrivateChatPermissionsSourceSerializer.INSTANCE, privatePreset);
                    mask |= 2;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input holding only the public element leaves mask at 1 and privatePreset null.
        return new ParticipantChatPreset(mask, publicPreset, privatePreset);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ParticipantChatPreset preset = (ParticipantChatPreset) obj;
        encoder.getClass();
        preset.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, PublicChatPresetSerializer.INSTANCE, preset.publicPreset);
        composite.encodeSerializableElement(serialDescriptor, 1, PrivateChatPermissionsSourceSerializer.INSTANCE, preset.privatePreset);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.ARRAY;
    }
}
