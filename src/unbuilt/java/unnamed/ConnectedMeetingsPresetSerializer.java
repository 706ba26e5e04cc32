/*
 * Converts ConnectedMeetingsPreset to and from kotlinx.serialization form as three boolean flags,
 * all described by one descriptor built when the class loads. Reading goes through a composite
 * decoder, either in fixed order or by element index, and records which flags arrived in a bit
 * mask that is passed to the constructor. Writing emits the flags in index order and leaves out a
 * false flag unless the encoder asks for defaults.
 */
package unnamed;

public final class ConnectedMeetingsPresetSerializer implements GeneratedSerializer {
    public static final ConnectedMeetingsPresetSerializer INSTANCE;
    /**
     * Serial name plus three elements at indices 0, 1 and 2, each added with the optional flag set
     * to true; deserialize and serialize use the same indices, so the element order here must
     * match both.
     */
    private static final SerialDescriptor descriptor;

    static {
        ConnectedMeetingsPresetSerializer connectedMeetingsPresetSerializer = new ConnectedMeetingsPresetSerializer();
        INSTANCE = connectedMeetingsPresetSerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mireto.realtimekit.network.models.ConnectedMeetingsPreset", connectedMeetingsPresetSerializer, 3);
        generatedSerialDescriptor.addElement("can_alter_connected_meetings", true);
        generatedSerialDescriptor.addElement("can_switch_connected_meetings", true);
        generatedSerialDescriptor.addElement("can_switch_to_parent_meeting", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One BooleanSerializer per element, listed in the same index order as the descriptor.
        BooleanSerializer booleanSerializer = BooleanSerializer.a;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean canAlter;
        boolean canSwitchToParent;
        boolean canSwitch;
        int i;
        // getClass() only forces a NullPointerException for a null decoder before any reading
        // starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean parentValue = false;
        if (compositeDecoder.decodeSequentially()) {
            canAlter = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            boolean decodeBooleanElement = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            canSwitchToParent = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            canSwitch = decodeBooleanElement;
            // In sequential mode all three elements are read in index order, so every bit is set:
            // 1 + 2 + 4 gives a mask of 7.
            i = 7;
        } else {
            boolean reading = true;
            canAlter = false;
            boolean switchValue = false;
            // Each decoded index sets its own bit: index 0 sets 1, index 1 sets 2 and index 2 sets
            // 4. Input holding only the parent flag gives mask 4, and the other two flags stay
            // false. Index -1 ends the loop.
            int mask = 0;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    canAlter = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    switchValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index other than -1, 0, 1 or 2 is passed to
                    // SerializationFailures.unknownField.
                    SerializationFailures.unknownField(decodeElementIndex);
                    return null;
                } else {
                    parentValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            canSwitchToParent = parentValue;
            canSwitch = switchValue;
            i = mask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ConnectedMeetingsPreset(i, canAlter, canSwitch, canSwitchToParent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectedMeetingsPreset preset = (ConnectedMeetingsPreset)obj;

        encoder.getClass();
        preset.getClass();

        boolean canAlterConnectedMeetings = preset.canAlterConnectedMeetings;
        boolean canSwitchConnectedMeetings = preset.canSwitchConnectedMeetings;
        boolean canSwitchToParentMeeting = preset.canSwitchToParentMeeting;

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // A flag is written when it is true or when shouldEncodeElementDefault allows it; flags
        // (false, true, false) normally write only element 1.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || canAlterConnectedMeetings) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, canAlterConnectedMeetings);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || canSwitchConnectedMeetings) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, canSwitchConnectedMeetings);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || canSwitchToParentMeeting) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, canSwitchToParentMeeting);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The format has no type parameters, so the shared empty array is returned.
        return WidgetUiKt.EMPTY_ARRAY;
    }
}
