/*
 * Serializer for Preset whose descriptor has one string element at index 0. serialize writes
 * preset.id as that element. deserialize reads it either sequentially or by element index, and
 * passes the string with a bitmask of seen elements to the Preset constructor.
 */
package unnamed;

public final class PresetSerializer implements yk6 {
    public static final PresetSerializer INSTANCE;
    private static final svf descriptor;
    static {
        // The descriptor is built with this same instance and declares one element, which the k
        // call registers.
        PresetSerializer instance = new PresetSerializer();
        INSTANCE = instance;
        otc generated = new otc("preset", instance, 1);
        generated.k("", false);
        descriptor = generated;
    }

    @Override
    public final ec9[] childSerializers() {
        return new ec9[]{k6h.a};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        decoder.getClass();
        svf descriptor = PresetSerializer.descriptor;
        xa3 composite = decoder.beginStructure(descriptor);
        // In sequential mode the element is taken as present, so bit 0 starts set. Otherwise the
        // mask starts at 0 and is set only when index 0 is actually read.
        int seenMask = 1;
        String id;
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0);
        } else {
            id = null;
            boolean reading = true;
            seenMask = 0;
            while (reading) {
                // -1 ends the structure, and 0 is the only known index. A repeated index 0
                // overwrites id, keeping the last value. Any other index goes to p33.c, and the
                // method returns null.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                } else {
                    p33.c(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // If index 0 never appears, Preset receives a null id and a mask of 0.
        return new Preset(seenMask, id);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        Preset preset = (Preset) value;

        encoder.getClass();
        preset.getClass();

        svf descriptor = PresetSerializer.descriptor;
        ya3 composite = encoder.beginStructure(descriptor);
        // Only id is written, at index 0, which matches what deserialize reads.
        composite.encodeStringElement(descriptor, 0, preset.id);
        composite.endStructure(descriptor);
    }
}
