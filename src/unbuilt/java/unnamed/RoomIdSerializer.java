/*
 * Reads and writes RoomId as a one-element structure with a single string field, groupId, at index
 * 0. deserialize and serialize share the static descriptor, which the static block builds once.
 * The instance field is the object that descriptor points back to.
 */
package unnamed;

public final class RoomIdSerializer implements GeneratedSerializer {
    public static final RoomIdSerializer instance;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor) descriptor);
        String str = null;
        // i is the seen-fields mask: bit 0 is set once groupId is read, so a complete input gives
        // 1 and input without groupId gives 0 with str null.
        int i = 0;
        int i2 = 1;
        // In sequential mode the decoder hands over element 0 directly, without index lookups.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(descriptor, 0);
            i = 1;
        } else {
            while (i2 != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 signals the end of the structure and stops the loop.
                if (decodeElementIndex == -1) {
                    i2 = 0;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 is not part of this structure and is reported as
                    // unknown.
                    TypeFactory.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes to RoomId together with the string, which may be null.
        return new RoomId(i, str);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        RoomId roomId = (RoomId) obj;
        CompositeEncoder beginStructure = encoder.beginStructure((SerialDescriptor) descriptor);
        // groupId is always written, at the index the descriptor gives it.
        beginStructure.encodeStringElement(descriptor, 0, roomId.groupId);
        beginStructure.endStructure(descriptor);
    }

    static {
        RoomIdSerializer roomIdSerializer = new RoomIdSerializer();
        instance = roomIdSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.RoomId", roomIdSerializer, 1);
        // false marks groupId as not optional, so the descriptor declares it required.
        generatedSerialDescriptor.addElement("groupId", false);
        descriptor = generatedSerialDescriptor;
    }
}
