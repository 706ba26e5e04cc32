/*
 * Reads and writes LiveActivitySavedDesigns as a two-element structure, version at index 0 and
 * pages at index 1. Deserialize collects the elements into locals and a bitmask of which ones
 * arrived, then hands all three to the constructor. Serialize may omit version and always writes
 * pages. Both directions take the pages serializer from LiveActivitySavedDesigns.childSerializers,
 * so changing that array changes both.
 */
package unnamed;

import java.util.List;

public final class LiveActivitySavedDesignsSerializer implements yk6 {
    public static final LiveActivitySavedDesignsSerializer INSTANCE;
    private static final svf descriptor;

    static {
        LiveActivitySavedDesignsSerializer liveActivitySavedDesignsSerializer = new LiveActivitySavedDesignsSerializer();
        INSTANCE = liveActivitySavedDesignsSerializer;
        // The final argument 2 is the element count; the two k calls below must add elements in
        // index order, version first.
        otc generatedSerialDescriptor = new otc("app.salo.ui.composable.group.media.liveactivity.preview.LiveActivitySavedDesigns", liveActivitySavedDesignsSerializer, 2);
        // Version is added with true and pages with false; version is the one element serialize
        // may skip.
        generatedSerialDescriptor.k("version", true);
        generatedSerialDescriptor.k("pages", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final ec9[] childSerializers() {
        ej9[] serializers;
        serializers = LiveActivitySavedDesigns.childSerializers;
        // Order must match the element indices: the int serializer for version, then the pages
        // serializer from the shared array.
        return new ec9[]{vv8.a, (ec9) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        ej9[] serializers;
        // getClass() throws NullPointerException on a null decoder before any decoding starts.
        decoder.getClass();
        svf serialDescriptor = descriptor;
        xa3 beginStructure = decoder.beginStructure(serialDescriptor);
        serializers = LiveActivitySavedDesigns.childSerializers;
        // Sequential decoding reads both elements, so the mask starts with bits 0 and 1 set, 3 in
        // binary 11.
        int seenMask = 3;
        int version = 0;
        List list = null;
        if (beginStructure.decodeSequentially()) {
            version = beginStructure.decodeIntElement(serialDescriptor, 0);
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (fe4) serializers[1].getValue(), null);
        } else {
            boolean decoding = true;
            // Bit 0 records version and bit 1 records pages; if only pages arrives the mask ends
            // as 2, and version stays 0 in the local.
            int seenFlags = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means no elements remain and ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        version = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seenFlags |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0, 1 or -1 goes to
                            // DecodeErrors.unknownFieldIndex; the return below runs only if that
                            // call comes back.
                            DecodeErrors.unknownFieldIndex(decodeElementIndex);
                            return null;
                        }
                        // The list decoded so far is passed as the previous value, so a repeated
                        // pages element is decoded with the earlier list in hand.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (fe4) serializers[1].getValue(), list);
                        seenFlags |= 2;
                    }
                } else {
                    decoding = false;
                }
            }
            seenMask = seenFlags;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which elements were actually read, beyond the raw values.
        return new LiveActivitySavedDesigns(seenMask, version, list);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object obj) {
        ej9[] serializers;
        LiveActivitySavedDesigns liveActivitySavedDesigns = (LiveActivitySavedDesigns) obj;
        encoder.getClass();
        liveActivitySavedDesigns.getClass();
        svf serialDescriptor = descriptor;
        ya3 beginStructure = encoder.beginStructure(serialDescriptor);
        serializers = LiveActivitySavedDesigns.childSerializers;
        // The version is only written when it differs from the default of 2, unless defaults are forced
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || liveActivitySavedDesigns.version != 2) {
            beginStructure.encodeIntElement(serialDescriptor, 0, liveActivitySavedDesigns.version);
        }
        // Pages is written in all cases, unlike version.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (gwf) serializers[1].getValue(), liveActivitySavedDesigns.pages);
        beginStructure.endStructure(serialDescriptor);
    }
}
