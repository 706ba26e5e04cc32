/*
 * Serializes and deserializes a CoverImage value that has one nullable string element, "medium",
 * through the kotlinx.serialization Encoder and Decoder interfaces. The static block builds the
 * single shared instance and a descriptor holding that one element. Every method works against
 * this descriptor, so element index 0 always means "medium". Decoding records which elements it
 * saw in a bit mask and passes the mask with the value to the CoverImage constructor.
 */
package unnamed;

public final class AnilistCoverImageSerializer implements GeneratedSerializer {
    public static final AnilistCoverImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AnilistCoverImageSerializer instance = new AnilistCoverImageSerializer();
        INSTANCE = instance;
        // The argument 1 agrees with the one element registered below and with the one slot
        // returned by childSerializers.
        otc serialDescriptor = new otc(
            "app.salo.data.interest.search.AnilistInterestSearcher.Data.Media.CoverImage",
            instance,
            1
        );
        serialDescriptor.k("medium", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        StringSerializer stringSerializer = StringSerializer.a;
        // Slot 0 pairs with element 0, so the order here must follow the descriptor's element
        // order.
        serializers[0] = eil.d(stringSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDec = decoder.beginStructure(desc);
        int bitMask = 0;
        boolean loop = true;
        Object medium = null; // value of the "medium" field

        // In sequential mode the decoder supplies elements in descriptor order, so element 0 is
        // read once without asking for indices.
        if (compositeDec.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.a;
            medium = compositeDec.decodeNullableSerializableElement(
                desc,
                0,
                stringSerializer,
                null
            );
            bitMask |= 1;
        }
        else {
            while (loop) {
                int decodedElementIndex = compositeDec.decodeElementIndex(desc);
                // -1 ends the structure: input without "medium" ends here with bitMask 0 and
                // medium null, while input with it gives bitMask 1.
                if (decodedElementIndex == -1) {
                    loop = false;
                }
                else if (decodedElementIndex == 0) {
                    StringSerializer ser = StringSerializer.a;
                    medium = compositeDec.decodeNullableSerializableElement(
                        desc,
                        0,
                        ser,
                        medium
                    );
                    bitMask |= 1;
                }
                else {
                    // Any index other than 0 or -1 goes to p33.c, and decoding returns null
                    // without calling endStructure.
                    p33.c(decodedElementIndex);
                    return null;
                }
            }
        }

        compositeDec.endStructure(desc);
        return new CoverImage(bitMask, (String) medium);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoverImage coverImage = (CoverImage) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEnc = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.a;
        String medium = coverImage.medium;
        // The element is written even when medium is null, so the output always carries element 0.
        compositeEnc.encodeNullableSerializableElement(
            desc,
            0,
            stringSerializer,
            medium
        );
        compositeEnc.endStructure(desc);
    }
}
