/*
 * Encodes and decodes an InterestSearchResponse as a structure with one element, results, using
 * the list serializer held lazily in InterestSearchResponse.serializers[0]. Decoding tracks in
 * seenMask whether results was read and passes that mask to the response constructor. Encoding
 * always writes the element.
 */
package unnamed;

import java.util.List;

public final class PokemonInterestSearcherResponseSerializer implements yk6 {
    /**
     * INSTANCE is declared before the static block, and static initializers run in textual order,
     * so the descriptor sees a non-null INSTANCE.
     */
    public static final PokemonInterestSearcherResponseSerializer INSTANCE = new PokemonInterestSearcherResponseSerializer();
    private static final svf descriptor;
    
    @Override
    public final ec9[] childSerializers() {
        return new ec9[] { (ec9)InterestSearchResponse.serializers[0].getValue() };
    }
    
    @Override
    public final Object deserialize(final m44 decoder) {
        final svf descriptor = PokemonInterestSearcherResponseSerializer.descriptor;
        final xa3 beginStructure = decoder.beginStructure(descriptor);
        final LazySerializer[] serializers = InterestSearchResponse.serializers;
        boolean reading = true;
        int seenMask;
        Object results;
        // In sequential mode, element 0 is read exactly once and marked as seen without consulting
        // decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            seenMask = 1;
            results = beginStructure.decodeSerializableElement(descriptor, 0, (fe4)serializers[0].getValue(), (Object)null);
        }
        else {
            Object decoded = null;
            int seen = 0;
            while (reading) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // An index of -1 ends the loop, whether or not results appeared, so seen stays 0
                // when the field is absent.
                if (decodeElementIndex == -1) {
                    reading = false;
                }
                else {
                    // Any index other than 0 goes to throwUnknownField, and null is returned if
                    // that call comes back.
                    if (decodeElementIndex != 0) {
                        TypeFactory.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // A repeated index 0 passes the previously decoded value as the old value, and
                    // seen is simply set to 1 again.
                    decoded = beginStructure.decodeSerializableElement(descriptor, 0, (fe4)serializers[0].getValue(), decoded);
                    seen = 1;
                }
            }
            seenMask = seen;
            results = decoded;
        }
        beginStructure.endStructure(descriptor);
        // seenMask is 1 when results was decoded and 0 otherwise; results is null in the latter
        // case.
        return new InterestSearchResponse(seenMask, (List)results);
    }
    
    @Override
    public final svf getDescriptor() {
        return PokemonInterestSearcherResponseSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final u05 encoder, final Object o) {
        final InterestSearchResponse response = (InterestSearchResponse)o;
        final svf descriptor = PokemonInterestSearcherResponseSerializer.descriptor;
        final ya3 beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, (EncodingStrategy)InterestSearchResponse.serializers[0].getValue(), response.results);
        beginStructure.endStructure(descriptor);
    }
    
    static {
        // The descriptor names the structure and its single element results, which is index 0 in
        // every read and write above.
        final otc generatedSerialDescriptor = new otc("app.salo.data.interest.search.PokemonInterestSearcher.Response", PokemonInterestSearcherResponseSerializer.INSTANCE, 1);
        generatedSerialDescriptor.k("results", false);
        descriptor = generatedSerialDescriptor;
    }
}
