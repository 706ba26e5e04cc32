/*
 * Converts a Title with one nullable string element, english, to and from a structured encoder and
 * decoder through one shared descriptor. deserialize reads element 0 in sequential or indexed mode
 * and passes a presence mask and the string to the Title constructor. serialize writes that one
 * element back.
 */
package unnamed;

public final class AnilistTitleSerializer implements yk6 {
    public static final AnilistTitleSerializer INSTANCE = new AnilistTitleSerializer();
    private static final svf descriptor;

    static {
        otc generatedDescriptor = new otc("app.salo.data.interest.search.AnilistInterestSearcher.Data.Media.Title", INSTANCE, 1);
        generatedDescriptor.k("english", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ec9[] childSerializers() {
        return new ec9[]{eil.d(k6h.a)};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        int mask;
        String english;
        decoder.getClass();
        svf serialDescriptor = descriptor;
        xa3 beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads element 0 once without asking for indices and sets mask to 1, as
        // if the element had been seen.
        if (beginStructure.decodeSequentially()) {
            english = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, k6h.a, null);
            mask = 1;
        } else {
            boolean reading = true;
            String decodedEnglish = null;
            int decodedMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Any index other than 0 goes to p33.c, and the method then
                // returns null instead of a Title.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    p33.c(decodeElementIndex);
                    return null;
                } else {
                    // The previous value is passed in and decodedEnglish is reassigned, so if
                    // element 0 appears twice the later read wins. If it never appears, mask stays
                    // 0 and english stays null.
                    decodedEnglish = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, k6h.a, decodedEnglish);
                    decodedMask = 1;
                }
            }
            mask = decodedMask;
            english = decodedEnglish;
        }
        beginStructure.endStructure(serialDescriptor);
        return new Title(mask, english);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        Title title = (Title) value;
        encoder.getClass();
        title.getClass();
        svf serialDescriptor = descriptor;
        ya3 beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, k6h.a, title.english);
        beginStructure.endStructure(serialDescriptor);
    }
}
