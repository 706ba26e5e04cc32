/*
 * Serializes a User as the structure "user" with one required element, "id", which goes through
 * UserIdSerializer as an ItemId wrapper around a string. The deserialize method reads sequentially
 * or loops over element indices, keeps a bitmask of the fields it has seen, and builds User from
 * that mask and the id. The serialize method writes the id element between beginStructure and
 * endStructure.
 */
package unnamed;

public final class UserSerializer implements GeneratedSerializer {
    public static final UserSerializer INSTANCE = new UserSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor d = new GeneratedSerialDescriptor("user", INSTANCE, 1);
        // False marks "id" as not optional.
        d.addElement("id", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{UserIdSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass makes a null decoder fail at once with NullPointerException.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode every element is assumed present, so the seen-mask starts at 1.
        int i = 1;
        String id = null;
        if (beginStructure.decodeSequentially()) {
            ItemId itemId = (ItemId) beginStructure.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
            id = itemId != null ? itemId.value : null;
        } else {
            boolean reading = true;
            // In index mode the mask starts at 0, and bit 0 is set only when an id is actually
            // read.
            i = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 or -1 is an unknown field and throws.
                        TypeFactory.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
                    // A repeated id element receives the previous id, wrapped in an ItemId, as its
                    // old value.
                    ItemId itemId = (ItemId) beginStructure.decodeSerializableElement(serialDescriptor, 0, userIdSerializer, id == null ? null : new ItemId(id));
                    id = itemId != null ? itemId.value : null;
                    i |= 1;
                } else {
                    reading = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A mask of 0 tells User that no id element was decoded.
        return new User(i, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        User user = (User) value;
        encoder.getClass();
        user.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
        StringBuilderHelper.encodeElement(user.id, beginStructure, serialDescriptor, 0, userIdSerializer);
        beginStructure.endStructure(serialDescriptor);
    }
}
