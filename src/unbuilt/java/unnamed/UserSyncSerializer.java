/*
 * Converts a user-sync message, with serial name user_sync, to and from a structured format that
 * has two elements. The first, request_id, is a GroupId handled by GroupIdSerializer. The second,
 * users, is a list whose serializer is taken lazily from slot 1 of UserSync.CHILD_SERIALIZERS. The
 * shared INSTANCE owns one descriptor, and every method handles element indices 0 and 1 in that
 * order. deserialize tracks which elements arrived in a bit mask and passes it to the UserSync
 * constructor.
 */
package unnamed;

import java.util.List;

public final class UserSyncSerializer implements GeneratedSerializer {
    public static final UserSyncSerializer INSTANCE = new UserSyncSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("user_sync", INSTANCE, 2);
        generatedSerialDescriptor.addElement("request_id", false);
        generatedSerialDescriptor.addElement("users", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers;
        lazySerializers = UserSync.CHILD_SERIALIZERS;
        // Only slot 1 of the lazy array is read, matching element index 1; element 0 uses
        // GroupIdSerializer directly.
        return new KSerializer[]{GroupIdSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override // unnamed.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        LazyValue[] lazySerializers;
        GroupId groupId;
        List list;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        lazySerializers = UserSync.CHILD_SERIALIZERS;
        // Loop flag that stays nonzero while indices remain to be read.
        int reading = 1;
        int seenMask = 0;
        if (composite.decodeSequentially()) {
            groupId = (GroupId) composite.decodeSerializableElement(serialDescriptor, 0, GroupIdSerializer.INSTANCE, null);
            list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            // The value 3 sets bits 0 and 1, because sequential mode reads both elements.
            seenMask = 3;
        } else {
            groupId = null;
            List decodedUsers = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // Index -1 stops the loop. Index 0 fills request_id and sets bit 0, index 1 fills
                // users and sets bit 1, and any other index goes to throwUnknownField. For input
                // holding only users, the mask ends as 2.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            TypeFactory.throwUnknownField(index);
                            return null;
                        }
                        // The list read so far is passed back as the previous value, so a repeated
                        // index 1 gives the decoder the earlier list.
                        decodedUsers = (List) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), decodedUsers);
                        seenMask |= 2;
                    } else {
                        groupId = (GroupId) composite.decodeSerializableElement(serialDescriptor, 0, GroupIdSerializer.INSTANCE, groupId);
                        seenMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            list = decodedUsers;
        }
        composite.endStructure(serialDescriptor);
        return new UserSync(seenMask, groupId, list);
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        LazyValue[] lazySerializers;
        UserSync value = (UserSync) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        lazySerializers = UserSync.CHILD_SERIALIZERS;
        // Elements are written in descriptor order, request_id before users, taken from the
        // requestId and users fields.
        composite.encodeSerializableElement(serialDescriptor, 0, GroupIdSerializer.INSTANCE, value.requestId);
        composite.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.users);
        composite.endStructure(serialDescriptor);
    }
}
