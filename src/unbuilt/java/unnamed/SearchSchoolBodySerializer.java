/*
 * Serializes SearchSchoolBody as a four-element structure in fixed order: index as an int, a
 * nullable Coordinates, then country_code and query as strings. The descriptor is built once in
 * the static block and shared by every call, and childSerializers lists the element serializers in
 * the same index order. deserialize records which elements arrived in the bitmask seen and passes
 * it to the SearchSchoolBody constructor with the values.
 */
package unnamed;

public final class SearchSchoolBodySerializer implements GeneratedSerializer {
    public static final SearchSchoolBodySerializer INSTANCE = new SearchSchoolBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 4 is the element count, and the order of the addElement calls fixes the indices 0 to
        // 3 that encode and decode use.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.data.school.SearchSchoolBody", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("coordinates", false);
        pluginGeneratedSerialDescriptor.addElement("country_code", false);
        pluginGeneratedSerialDescriptor.addElement("query", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match the element indices; position 1 wraps CoordinatesSerializer in
        // nullable because coordinates may be null.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializers.nullable(CoordinatesSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder fails here with NullPointerException.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int index;
        String query;
        String countryCode;
        Coordinates coordinates;
        int seen;
        // In sequential mode all four elements are read in index order without index lookups, so
        // seen becomes 15, the bits 1, 2, 4 and 8 together.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            index = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            coordinates = (Coordinates) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, CoordinatesSerializer.INSTANCE, null);
            countryCode = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            query = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
            seen = 15;
        } else {
            boolean decoding = true;
            index = 0;
            seen = 0;
            query = null;
            countryCode = null;
            coordinates = null;
            while (decoding) {
                // Otherwise elements may come in any order, and each index sets its own bit:
                // receiving only index and query gives seen = 1 | 8 = 9, and -1 ends the loop.
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex == 3) {
                                    query = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                                    seen |= 8;
                                    continue;
                                }
                                // Any index outside 0 to 3 goes to
                                // SerializerErrors.throwUnknownField; the return null after it
                                // runs only if that call returns.
                                SerializerErrors.throwUnknownField(elementIndex);
                                return null;
                            }
                            countryCode = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        coordinates = (Coordinates) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, CoordinatesSerializer.INSTANCE, coordinates);
                        seen |= 2;
                        continue;
                    }
                    index = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Elements that never arrived keep their starting values, 0 for index and null for the
        // others, and seen goes to the constructor so it can tell which ones were present.
        return new SearchSchoolBody(seen, index, coordinates, countryCode, query);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchSchoolBody body = (SearchSchoolBody) value;
        encoder.getClass();
        body.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order 0 to 3, coordinates included even when it is
        // null.
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, body.index);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, CoordinatesSerializer.INSTANCE, body.coordinates);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, body.countryCode);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, body.query);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
