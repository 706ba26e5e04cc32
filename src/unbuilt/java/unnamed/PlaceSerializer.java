/*
 * Reads and writes AddressPair as a kotlinx.serialization structure with a required city string
 * and optional, nullable street and coordinates. Decoding reads all three in order for sequential
 * formats, or loops over indices; each read element sets a bit of a mask that goes to the
 * AddressPair constructor. Encoding always writes city and skips street or coordinates when they
 * are null, unless the format asks for defaults.
 */
package unnamed;

public final class PlaceSerializer implements GeneratedSerializer {

    public static final PlaceSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        PlaceSerializer serializer = new PlaceSerializer();
        INSTANCE = serializer;
        // city is required; street and coordinates are marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.salo.domain.group.media.GroupMedia.Metadata.Battery.Place", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("city", false);
        pluginGeneratedSerialDescriptor.addElement("street", true);
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // street and coordinates use nullable wrappers, so a null value can be written and read as
        // null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CoordinatesSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String city;
        String street;
        Coordinates coordinates;
        int flag;
        // Sequential formats supply every element in order, so the mask is 7 right away.
        if (beginStructure.decodeSequentially()) {
            city = beginStructure.decodeStringElement(serialDescriptor, 0);
            street = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            coordinates = (Coordinates) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CoordinatesSerializer.INSTANCE, null);
            flag = 7;
        } else {
            city = null;
            street = null;
            coordinates = null;
            flag = 0;
            boolean decoding = true;
            while (decoding) {
                // Elements may come in any order until -1 ends the loop; any index other than 0, 1
                // or 2 goes to throwUnknownField.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                TypeFactory.throwUnknownField(index);
                                return null;
                            }
                            coordinates = (Coordinates) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CoordinatesSerializer.INSTANCE, coordinates);
                            flag |= 4;
                        } else {
                            street = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, street);
                            flag |= 2;
                        }
                    } else {
                        // city is read as a plain string and not as a nullable element.
                        city = beginStructure.decodeStringElement(serialDescriptor, 0);
                        flag |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Input containing only city gives mask 1, with bits 2 and 4 clear for the missing street
        // and coordinates.
        return new AddressPair(flag, city, street, coordinates);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AddressPair pair = (AddressPair) obj;
        encoder.getClass();
        pair.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String city = pair.city;
        CompositeEncoder compositeEncoder = beginStructure;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, city);
        // A null street is left out unless the format asks for defaults; a non-null street is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || pair.street != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pair.street);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || pair.coordinates != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, CoordinatesSerializer.INSTANCE, pair.coordinates);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
