/*
 * Converts MemberPoke values to and from kotlinx.serialization formats under the serial name
 * member_poke, with profile, group and count at indices 0, 1 and 2. The descriptor is built once
 * in the static block and shared by deserialize, serialize and getDescriptor. childSerializers
 * lists the element serializers in that same index order.
 */
package unnamed;

public final class MemberPokeSerializer implements GeneratedSerializer {
    public static final MemberPokeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new MemberPokeSerializer();

        GeneratedSerialDescriptor desc = new GeneratedSerialDescriptor("member_poke", INSTANCE, 3);
        // Each element is added as non-optional, and the order of these calls fixes the indices
        // used when decoding and encoding.
        desc.addElement("profile", false);
        desc.addElement("group", false);
        desc.addElement("count", false);
        desc.addClassAnnotation(new MemberPokeAnnotation());
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] array = new KSerializer[3];
        array[0] = (KSerializer) GroupRecapItemSerializer.a;
        array[1] = (KSerializer) PokeRecipientSerializer.a;
        array[2] = (KSerializer) IntSerializer.a;
        return array;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        UserInfo profile = null;
        PokeRecipient group = null;
        int count = 0;
        // Bitmask of elements actually read: bit 0 profile, bit 1 group, bit 2 count; input with
        // only group and count gives 2 | 4 = 6.
        int flags = 0;
        // In sequential mode all three elements arrive in index order, so every bit is set at once
        // (7).
        boolean seq = composite.decodeSequentially();
        if (seq) {
            profile = (UserInfo) composite.decodeSerializableElement(desc, 0, GroupRecapItemSerializer.a, null);
            group = (PokeRecipient) composite.decodeSerializableElement(desc, 1, PokeRecipientSerializer.a, null);
            count = composite.decodeIntElement(desc, 2);
            flags = 7;
        } else {
            boolean running = true;
            while (running) {
                int index = composite.decodeElementIndex(desc);
                // -1 marks the end of the structure's elements.
                if (index == -1) {
                    running = false;
                } else {
                    switch (index) {
                        case 0:
                            // The value decoded so far is passed back as the previous value, so a
                            // repeated key receives the earlier result.
                            profile = (UserInfo) composite.decodeSerializableElement(desc, 0, GroupRecapItemSerializer.a, profile);
                            flags |= 1;
                            break;
                        case 1:
                            group = (PokeRecipient) composite.decodeSerializableElement(desc, 1, PokeRecipientSerializer.a, group);
                            flags |= 2;
                            break;
                        case 2:
                            count = composite.decodeIntElement(desc, 2);
                            flags |= 4;
                            break;
                        default:
                            // An index outside 0 to 2 goes to ErrorHelpers.c and deserialization
                            // returns null.
                            ErrorHelpers.c(index);
                            return null;
                    }
                }
            }
        }
        composite.endStructure(desc);
        // Elements absent from the input stay null or 0, and the flags go along as the first
        // argument.
        MemberPoke result = new MemberPoke(flags, profile, group, count);
        return result;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object objRaw) {
        MemberPoke obj = (MemberPoke) objRaw;
        encoder.getClass();
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // All three elements are written every time, in index order.
        composite.encodeSerializableElement(desc, 0, GroupRecapItemSerializer.a, obj.profile);
        composite.encodeSerializableElement(desc, 1, PokeRecipientSerializer.a, obj.group);
        composite.encodeIntElement(desc, 2, obj.count);
        composite.endStructure(desc);
    }
}
