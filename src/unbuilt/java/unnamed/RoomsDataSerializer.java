/*
 * Converts RoomsData to and from a two-element structure: a required string "type" and an optional
 * nullable Integer "count". One shared instance holds the descriptor, built once in the static
 * block. Deserialize records which elements were present in a bitmask passed to the RoomsData
 * constructor.
 */
package unnamed;

public final class RoomsDataSerializer implements yk6 {
    public static final RoomsDataSerializer INSTANCE;
    private static final svf descriptor;

    static {
        RoomsDataSerializer serializer = new RoomsDataSerializer();
        INSTANCE = serializer;
        otc pluginGeneratedSerialDescriptor = new otc("app.salo.platform.notification.remote.HandleRemoteNotifications.RoomsData", serializer, 2);
        pluginGeneratedSerialDescriptor.k("type", false);
        // Passing true marks count as optional, so input may omit it.
        pluginGeneratedSerialDescriptor.k("count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final ec9[] childSerializers() {
        return new ec9[]{k6h.a, eil.d(vv8.a)};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        int index;
        decoder.getClass();
        svf descriptor2 = getDescriptor();
        xa3 d = decoder.beginStructure(descriptor2);
        String str = null;
        Integer num = null;
        boolean ret = true;
        int i = 0;
        if (d.decodeSequentially()) {
            str = d.decodeStringElement(descriptor2, 0);
            num = (Integer) d.decodeNullableSerializableElement(descriptor2, 1, vv8.a, null);
            // Sequential decoding reads both elements in order, so both presence bits are set,
            // giving mask 3.
            i = i | 1 | 2;
        } else {
            // Reads elements in any order until index -1; input with only type yields mask 1 and
            // leaves count null.
            while (ret) {
                index = d.decodeElementIndex(descriptor2);
                if (index == -1) {
                    ret = false;
                } else if (index == 0) {
                    str = d.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (index == 1) {
                    num = (Integer) d.decodeNullableSerializableElement(descriptor2, 1, vv8.a, num);
                    i |= 2;
                } else {
                    // Any other index goes to p33.c, and null is returned without ending the
                    // structure.
                    p33.c(index);
                    return null;
                }
            }
        }
        d.endStructure(descriptor2);
        return new RoomsData(str, i, num);
    }

    @Override
    public final void serialize(u05 encoder, Object obj) {
        RoomsData value = (RoomsData) obj;
        encoder.getClass();
        value.getClass();
        svf descriptor2 = getDescriptor();
        ya3 output = encoder.beginStructure(descriptor2);
        String str = value.type;
        Integer num = value.count;
        output.encodeStringElement(descriptor2, 0, str);
        // A null count is written only if the encoder asks for defaults, while type is always
        // written.
        if (output.shouldEncodeElementDefault(descriptor2, 1) || num != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, vv8.a, num);
        }
        output.endStructure(descriptor2);
    }
}
