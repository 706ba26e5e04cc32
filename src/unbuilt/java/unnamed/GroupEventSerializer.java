/*
 * Serializes GroupEvent as a three-element structure named group_event: group_id (wrapped in
 * ActionTarget), user (wrapped in ItemId) and kind (EventKind, read through a lazily created
 * serializer). Encoding writes all three elements in index order. Decoding either reads them in
 * order or loops over whatever indices the format reports, recording one bit per element seen. The
 * bit mask and the three values are passed to the GroupEvent constructor, so indices 0, 1 and 2
 * must stay aligned with the descriptor's element order.
 */
package unnamed;

public final class GroupEventSerializer implements GeneratedSerializer {
    public static final GroupEventSerializer INSTANCE = new GroupEventSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices; slot 2 of GroupEvent.lazySerializers
        // supplies the kind serializer.
        LazySerializer[] lazySerializerArr = GroupEvent.lazySerializers;
        return new KSerializer[]{ActionTargetSerializer.INSTANCE, UserIdSerializer.INSTANCE, (KSerializer) lazySerializerArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        TargetValue str2;
        int i;
        EventKind eventKind;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = GroupEvent.lazySerializers;
        // Formats that promise a fixed order are read straight through, and the mask is set to 7
        // (all three bits) without checking.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            ActionTarget actionTarget = (ActionTarget) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, ActionTargetSerializer.INSTANCE, null);
            // A null wrapper yields a null value rather than an error.
            str2 = actionTarget != null ? actionTarget.value : null;
            ItemId itemId = (ItemId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, UserIdSerializer.INSTANCE, null);
            str = itemId != null ? itemId.value : null;
            eventKind = (EventKind) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializerArr[2].getValue(), null);
            i = 7;
        } else {
            eventKind = null;
            String str3 = null;
            TargetValue str4 = null;
            int i2 = 0;
            boolean z = true;
            // Element index -1 ends the loop; each decoded element ORs in its bit: 1 for group_id,
            // 2 for user and 4 for kind. Example: input holding only kind and group_id ends with
            // mask 5 and a null user.
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex == 1) {
                        // The value decoded so far is wrapped again and passed as the previous
                        // value, so a repeated key is decoded against the earlier one.
                        ItemId itemId2 = (ItemId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, UserIdSerializer.INSTANCE, str3 != null ? new ItemId(str3) : null);
                        if (itemId2 != null) {
                            str3 = itemId2.value;
                        } else {
                            str3 = null;
                        }
                        i2 |= 2;
                    } else {
                        if (iDecodeElementIndex != 2) {
                            // Any index outside 0..2 is reported through unknownField, and
                            // deserialize then returns null.
                            SerializationErrors.unknownField(iDecodeElementIndex);
                            return null;
                        }
                        eventKind = (EventKind) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializerArr[2].getValue(), eventKind);
                        i2 |= 4;
                    }
                } else {
                    ActionTarget actionTarget2 = (ActionTarget) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, ActionTargetSerializer.INSTANCE, str4 != null ? new ActionTarget(str4) : null);
                    if (actionTarget2 != null) {
                        str4 = actionTarget2.value;
                    } else {
                        str4 = null;
                    }
                    i2 |= 1;
                }
            }
            str2 = str4;
            str = str3;
            i = i2;
        }
        // endStructure runs on both paths before the event is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new GroupEvent(i, str2, str, eventKind);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupEvent value = (GroupEvent) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = GroupEvent.lazySerializers;
        // All three elements are always written, in index order, with the same serializers used
        // for decoding.
        TextFormatUtils.encodeWrappedElement(value.groupId, compositeEncoderBeginStructure, serialDescriptor, 0, ActionTargetSerializer.INSTANCE);
        StringBuilderHelper.encodeWrappedElement(value.userId, compositeEncoderBeginStructure, serialDescriptor, 1, UserIdSerializer.INSTANCE);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, (DataSerializer) lazySerializerArr[2].getValue(), value.kind);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is set by its field initializer before this block runs, so the descriptor
        // receives a non-null serializer; false marks each element as required.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("group_event", INSTANCE, 3);
        generatedSerialDescriptor.addElement("group_id", false);
        generatedSerialDescriptor.addElement("user", false);
        generatedSerialDescriptor.addElement("kind", false);
        descriptor = generatedSerialDescriptor;
    }
}
