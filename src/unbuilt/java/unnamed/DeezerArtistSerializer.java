/*
 * Converts an artist record to and from kotlinx.serialization formats using three elements: a long
 * id and the nullable strings name and picture_medium. The static descriptor fixes element names
 * and indices, and childSerializers, deserialize and serialize all rely on that order. deserialize
 * records which elements it read in a bitmask and passes the mask to the artist constructor
 * together with the values.
 */
package unnamed;

public final class DeezerArtistSerializer implements GeneratedSerializer {
    public static final DeezerArtistSerializer INSTANCE = new DeezerArtistSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Indices follow the addElement order (id 0, name 1, picture_medium 2), and the true flag
        // marks name and picture_medium as optional.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("app.salo.data.music.MusicService.DeezerArtist", INSTANCE, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("picture_medium", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nameSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer pictureSerializer = BuiltinSerializers.nullable(stringSerializer);
        LongSerializer idSerializer = LongSerializer.INSTANCE;
        // The order must match the descriptor indices: the long id first, then the two nullable
        // strings.
        return new KSerializer[]{idSerializer, nameSerializer, pictureSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = DeezerArtistSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        long id = 0L;
        String pictureMedium = null;
        int seenMask = 0;
        // In sequential mode the format supplies every element in index order, so each is read
        // once and all three bits are set (7).
        if (composite.decodeSequentially()) {
            id = composite.decodeLongElement(descriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            pictureMedium = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            seenMask = 7;
        } else {
            boolean decoding = true;
            while (decoding) {
                // Otherwise elements can arrive in any order or be absent, and -1 marks the end of
                // the structure.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = composite.decodeLongElement(descriptor, 0);
                    // Each bit records one element read: 1 for id, 2 for name, 4 for
                    // picture_medium. Input holding only id and name gives 3.
                    seenMask |= 1;
                } else if (index == 1) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, name);
                    seenMask |= 2;
                } else if (index == 2) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    pictureMedium = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, pictureMedium);
                    seenMask |= 4;
                } else {
                    // Any index outside 0–2 is passed to throwUnknownField.
                    TypeFactory.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new DeezerArtist(seenMask, id, name, pictureMedium);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeezerArtistSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeezerArtist artist = (DeezerArtist) obj;
        encoder.getClass();
        artist.getClass();
        SerialDescriptor descriptor = DeezerArtistSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        long id = artist.id;
        String pictureMedium = artist.pictureMedium;
        String name = artist.name;
        composite.encodeLongElement(descriptor, 0, id);
        // A null name is written only when the format asks for default values, while a non-null
        // name is always written. Absent optional fields therefore stay out of the output.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, name);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || pictureMedium != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, pictureMedium);
        }
        composite.endStructure(descriptor);
    }
}
