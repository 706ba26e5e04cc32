/*
 * Converts AvatarChangedEvent to and from a two-field structure named "avatar-changed", with
 * user_id at element 0 and avatar_url at element 1. One descriptor, built in the static block,
 * drives both directions. serialize writes both elements in index order. deserialize either reads
 * them in order or loops over whatever indices the decoder reports, recording which fields arrived
 * in a bitmask passed to the event constructor. The user id travels through UserIdSerializer as an
 * ItemId wrapper and is held unwrapped as a String.
 */
package unnamed;

public final class AvatarChangedSerializer implements GeneratedSerializer {
    public static final AvatarChangedSerializer INSTANCE = new AvatarChangedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs, so the descriptor refers to the ready
        // singleton; both elements are registered as not optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("avatar-changed", INSTANCE, 2);
        d.addElement("user_id", false);
        d.addElement("avatar_url", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element order here must match the descriptor indices: UserIdSerializer for 0, nullable
        // string for 1.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{UserIdSerializer.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String userId;
        String avatarUrl;
        int seen;
        // In sequential mode both elements are read once in index order and seen is set to 3, with
        // both bit values 1 and 2 on.
        if (composite.decodeSequentially()) {
            ItemId itemId = (ItemId) composite.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
            if (itemId != null) {
                userId = itemId.value;
            } else {
                userId = null;
            }
            avatarUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean reading = true;
            userId = null;
            avatarUrl = null;
            seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // An index of -1 ends the loop; indices 0 and 1 set bit values 1 and 2 of seen, so
                // reading only avatar_url leaves seen at 2.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            Annotations.throwUnknownIndex(index);
                            return null;
                        }
                        avatarUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, avatarUrl);
                        seen |= 2;
                    } else {
                        // The previous user id, rewrapped as an ItemId, is passed as the old value
                        // in case the element appears more than once.
                        ItemId itemId = (ItemId) composite.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, userId != null ? new ItemId(userId) : null);
                        if (itemId != null) {
                            userId = itemId.value;
                        } else {
                            userId = null;
                        }
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        return new AvatarChangedEvent(seen, userId, avatarUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AvatarChangedEvent event = (AvatarChangedEvent) obj;
        encoder.getClass();
        event.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
        StringBuilderHelper.encodeValueElement(event.userId, composite, serialDescriptor, 0, userIdSerializer);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, event.avatarUrl);
        composite.endStructure(serialDescriptor);
    }
}
