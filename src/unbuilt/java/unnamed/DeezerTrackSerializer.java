/*
 * Reads and writes an eight-element track record through the kotlinx.serialization Encoder and
 * Decoder API. The static block builds one shared instance and a descriptor that fixes the element
 * order at indices 0 to 7. childSerializers, deserialize and serialize all depend on that same
 * order. Decoding records which elements arrived in a bitmask and passes it to the track
 * constructor. Encoding always writes id and writes each nullable element only when it is non-null
 * or the encoder asks for default values.
 */
package unnamed;

public final class DeezerTrackSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, also registered with the descriptor as its owning serializer.
     */
    public static final DeezerTrackSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeezerTrackSerializer deezerTrackSerializer = new DeezerTrackSerializer();
        INSTANCE = deezerTrackSerializer;
        // The element count of 8 must equal the number of addElement calls below, and each call's
        // position becomes that element's index.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.data.music.MusicService.DeezerTrack", deezerTrackSerializer, 8);
        // The boolean marks an element as optional: only id is required, so a payload may leave
        // out any of the other seven.
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("title", true);
        generatedSerialDescriptor.addElement("readable", true);
        generatedSerialDescriptor.addElement("preview", true);
        generatedSerialDescriptor.addElement("isrc", true);
        generatedSerialDescriptor.addElement("rank", true);
        generatedSerialDescriptor.addElement("artist", true);
        generatedSerialDescriptor.addElement("album", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must line up with the descriptor indices. Every element except id is
        // wrapped as nullable, matching the nullable decode and encode calls.
        return new KSerializer[]{longSerializer, Serializers.nullable(stringSerializer), Serializers.nullable(BooleanSerializer.INSTANCE), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(longSerializer), Serializers.nullable(DeezerArtistSerializer.INSTANCE), Serializers.nullable(DeezerAlbumSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass serves as a null check and throws NullPointerException if decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String isrc;
        DeezerAlbum album;
        DeezerArtist artist;
        Long rank;
        String preview;
        int i;
        Boolean readable;
        String title;
        long id;
        // When the format guarantees that all elements arrive in index order, each one is read
        // directly and every presence bit is set.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            readable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
            preview = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            isrc = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            rank = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, null);
            artist = (DeezerArtist) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DeezerArtistSerializer.INSTANCE, null);
            album = (DeezerAlbum) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, DeezerAlbumSerializer.INSTANCE, null);
            // 255 is binary 11111111, one bit for each of the eight elements.
            i = 255;
        } else {
            // Otherwise the decoder reports which index comes next. Elements it never reports keep
            // null (or 0 for id), and their bits stay clear.
            boolean z = true;
            isrc = null;
            rank = null;
            preview = null;
            title = null;
            id = 0L;
            i = 0;
            readable = null;
            album = null;
            artist = null;
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure signal and ends the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        // The bit for index n is 1 << n, so title sets 2 and album sets 128. A
                        // payload holding only id and rank gives a mask of 1 | 32 = 33.
                        i |= 1;
                        break;
                    case 1:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key is handed to the decoder along with the earlier result.
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        i |= 2;
                        break;
                    case 2:
                        readable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, readable);
                        i |= 4;
                        break;
                    case 3:
                        preview = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, preview);
                        i |= 8;
                        break;
                    case 4:
                        isrc = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, isrc);
                        i |= 16;
                        break;
                    case 5:
                        rank = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, rank);
                        i |= 32;
                        break;
                    case 6:
                        artist = (DeezerArtist) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DeezerArtistSerializer.INSTANCE, artist);
                        i |= 64;
                        break;
                    case 7:
                        album = (DeezerAlbum) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, DeezerAlbumSerializer.INSTANCE, album);
                        i |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 goes to unknownField. This path returns without
                        // calling endStructure.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure must come after every element read so the decoder can close the structure.
        compositeDecoder.endStructure(serialDescriptor);
        // The presence mask goes first, ahead of the decoded values, so the constructor can tell
        // which elements were absent.
        return new DeezerTrack(i, id, title, readable, preview, isrc, rank, artist, album);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeezerTrack deezerTrack = (DeezerTrack) obj;
        // Both calls act as null checks on the encoder and the track.
        encoder.getClass();
        deezerTrack.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        long j = deezerTrack.id;
        DeezerAlbum album = deezerTrack.album;
        DeezerArtist artist = deezerTrack.artist;
        Long l = deezerTrack.rank;
        String str = deezerTrack.isrc;
        String str2 = deezerTrack.preview;
        Boolean bool = deezerTrack.readable;
        String str3 = deezerTrack.title;
        // id is required, so it is always written, even when it is 0.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, j);
        // Each nullable element is skipped when it is null unless the encoder asks for default
        // values. A track with only id set writes just element 0.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || bool != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || l != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || artist != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DeezerArtistSerializer.INSTANCE, artist);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || album != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, DeezerAlbumSerializer.INSTANCE, album);
        }
        // Closes the structure once all eight indices have been considered.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
