/*
 * Converts artist records between a kotlinx.serialization format and ArtistInfo using five
 * elements: id, name, picture_medium, nb_album and nb_fan. The static block builds the shared
 * INSTANCE and a descriptor that marks the last three elements optional. childSerializers,
 * deserialize and serialize all refer to the elements by the indices 0 to 4, in that order.
 * deserialize records in a bit mask which elements it read, and serialize leaves out optional
 * elements that still hold null or 0.
 */
package unnamed;

public final class ArtistInfoSerializer implements GeneratedSerializer {
    public static final ArtistInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ArtistInfoSerializer artistInfoSerializer = new ArtistInfoSerializer();
        INSTANCE = artistInfoSerializer;
        // The element count of 5 must match the addElement calls below and the indices used in
        // every method, so adding a field means changing all of them together.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.salo.data.interest.search.DeezerInterestSearcher.ArtistInfo", artistInfoSerializer, 5);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("name", false);
        // A true second argument marks the element optional, so input may omit picture_medium,
        // nb_album and nb_fan, while id and name are required.
        generatedSerialDescriptor.addElement("picture_medium", true);
        generatedSerialDescriptor.addElement("nb_album", true);
        generatedSerialDescriptor.addElement("nb_fan", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = eil.d(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entries follow the element indices: a Long for id, a String for name, the eil.d result
        // for picture_medium and an Int for each of the two counts.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, nullable, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass() on a null decoder throws NullPointerException, so null input fails
        // before any reading starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String name;
        int mask;
        long id;
        String pictureMedium;
        int nbFan;
        int nbAlbum;
        // In sequential mode every element is read in index order, so all five bits are set and
        // the mask is 1+2+4+8+16 = 31.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeLongElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            pictureMedium = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            nbAlbum = beginStructure.decodeIntElement(serialDescriptor, 3);
            nbFan = beginStructure.decodeIntElement(serialDescriptor, 4);
            mask = 31;
        } else {
            name = null;
            mask = 0;
            id = 0;
            pictureMedium = null;
            nbFan = 0;
            nbAlbum = 0;
            // Otherwise elements come in whatever order decodeElementIndex reports, and each sets
            // its own bit; input holding only id, name and nb_fan gives mask 1|2|16 = 19, with
            // pictureMedium left null and nbAlbum left 0.
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    pictureMedium = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pictureMedium);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    nbAlbum = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                } else if (decodeElementIndex != 4) {
                    // Any index other than -1 or 0 to 4 goes to TypeFactory.throwUnknownField; if
                    // that call returns, deserialize returns null without ending the structure.
                    TypeFactory.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    nbFan = beginStructure.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ArtistInfo(mask, nbAlbum, nbFan, id, name, pictureMedium);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ArtistInfo artistInfo = (ArtistInfo) obj;
        encoder.getClass();
        artistInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        long id = artistInfo.id;
        int nbFan = artistInfo.nbFan;
        int nbAlbum = artistInfo.nbAlbum;
        String pictureMedium = artistInfo.pictureMedium;
        beginStructure.encodeLongElement(serialDescriptor, 0, id);
        beginStructure.encodeStringElement(serialDescriptor, 1, artistInfo.name);
        // An optional element is written only when the format asks for defaults or its value
        // differs from the starting value that deserialize uses, so a null picture or a zero count
        // is dropped and reads back unchanged.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || pictureMedium != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pictureMedium);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || nbAlbum != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 3, nbAlbum);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || nbFan != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 4, nbFan);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
