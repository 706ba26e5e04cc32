/*
 * Converts HelloParams to and from kotlinx.serialization formats through a six-element descriptor
 * in which only protocol is required. childSerializers, deserialize and serialize all use the same
 * element indices 0 to 5. Element 5 takes its serializer from HelloParams.lazySerializers[5].
 * Decoding records in a bit mask which elements it saw and passes that mask to the HelloParams
 * constructor. Encoding leaves out null optional elements unless the format asks for defaults.
 */
package unnamed;

import java.util.Map;

public final class HelloParamsSerializer implements GeneratedSerializer {
    public static final HelloParamsSerializer INSTANCE = new HelloParamsSerializer();
    /**
     * Built once in the static block. The second addElement argument marks an element optional, so
     * protocol is the only required one.
     */
    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor classDescriptor = new GeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.HelloParams", INSTANCE, 6);
        classDescriptor.addElement("protocol", false);
        classDescriptor.addElement("minProtocol", true);
        classDescriptor.addElement("page", true);
        classDescriptor.addElement("session", true);
        classDescriptor.addElement("contract", true);
        classDescriptor.addElement("methods", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] lazySerializerArr = HelloParams.lazySerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableSerializer = BuiltinSerializers.nullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, nullableSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) lazySerializerArr[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = HelloParamsSerializer.descriptor;
        // Every beginStructure here is paired with the endStructure call after decoding.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazySerializer[] lazySerializerArr = HelloParams.lazySerializers;
        // In sequential mode the format supplies all six elements in order. Each is read once by
        // its index, and flags is set to 63, which is bits 0 through 5.
        boolean decodeSequentially = composite.decodeSequentially();
        Integer minProtocol = null;
        Map map;
        int protocol;
        String session;
        String contract;
        String page;
        int flags;
        if (decodeSequentially) {
            protocol = composite.decodeIntElement(descriptor, 0);
            minProtocol = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            page = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            session = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            contract = (String) composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            map = (Map) composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) lazySerializerArr[5].getValue(), null);
            flags = 63;
        } else {
            // Otherwise elements may arrive in any order or be absent. protocol then stays 0 and
            // the missing objects stay null.
            boolean reading = true;
            protocol = 0;
            flags = 0;
            map = null;
            session = null;
            contract = null;
            page = null;
            while (reading) {
                // -1 ends the loop, and each index i sets bit 1 << i. For example, input holding
                // only protocol and page leaves flags at 1 | 4 = 5.
                int elementIndex = composite.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        protocol = composite.decodeIntElement(descriptor, 0);
                        flags |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with what was read before.
                        minProtocol = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, minProtocol);
                        flags |= 2;
                        break;
                    case 2:
                        page = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, page);
                        flags |= 4;
                        break;
                    case 3:
                        session = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, session);
                        flags |= 8;
                        break;
                    case 4:
                        contract = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, contract);
                        flags |= 16;
                        break;
                    case 5:
                        map = (Map) composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) lazySerializerArr[5].getValue(), map);
                        flags |= 32;
                        break;
                    // An index outside 0-5 is handed to TypeFactory.throwUnknownField.
                    default:
                        TypeFactory.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // flags travels with the values, so HelloParams receives which elements were present.
        return new HelloParams(flags, protocol, minProtocol, page, session, contract, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HelloParams value = (HelloParams) obj;
        encoder.getClass();
        // getClass() throws NullPointerException if the encoder or value is null.
        value.getClass();
        SerialDescriptor descriptor = HelloParamsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] lazySerializerArr = HelloParams.lazySerializers;
        int protocol = value.protocol;
        Map methods = value.methods;
        String contract = value.contract;
        String session = value.session;
        String page = value.page;
        Integer minProtocol = value.minProtocol;
        // protocol is always written. Each nullable element is written only when it is non-null or
        // the format asks for defaults, so by default null fields are absent from the output.
        composite.encodeIntElement(descriptor, 0, protocol);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || minProtocol != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, minProtocol);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || page != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, page);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || session != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, session);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || contract != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, contract);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || methods != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy) lazySerializerArr[5].getValue(), methods);
        }
        composite.endStructure(descriptor);
    }
}
