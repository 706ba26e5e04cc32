/*
 * Encodes and decodes a MediaAdded payload as a one-field structure named "media-added", whose
 * only element "media" sits at index 0. That element is read and written with the serializer held
 * in MediaAdded.lazySerializers[0]. The shared instance and its descriptor are built once in the
 * static block, and both directions use that one descriptor.
 */
package unnamed;

import java.util.List;

public final class MediaAddedSerializer implements yk6 {

    public static final MediaAddedSerializer INSTANCE;
    private static final svf descriptor;

    static {
        MediaAddedSerializer serializerInstance = new MediaAddedSerializer();
        INSTANCE = serializerInstance;
        // The final 1 gives the descriptor room for one element, and k then declares "media" as
        // that element at index 0.
        otc descriptorBuilder = new otc("media-added", serializerInstance, 1);
        descriptorBuilder.k("media", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ec9[] childSerializers() {
        return new ec9[]{(ec9) MediaAdded.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        decoder.getClass();
        svf desc = descriptor;
        xa3 structureDecoder = decoder.beginStructure(desc);
        LazySerializer[] fieldSers = MediaAdded.lazySerializers;

        // A sequential decoder hands elements over in declared order, so index 0 is read directly.
        // Otherwise indices are pulled one by one until -1 marks the end.
        boolean isSequential = structureDecoder.decodeSequentially();
        List mediaList = null;
        boolean shouldContinue = true;
        int seenMask = 0;

        if (isSequential) {
            mediaList = (List) structureDecoder.decodeSerializableElement(desc, 0, (fe4) fieldSers[0].getValue(), null);
            // Bit 0 of seenMask records that media was present, and the mask goes to the
            // MediaAdded constructor along with the list.
            seenMask = 1;
        } else {
            while (shouldContinue) {
                int index = structureDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    shouldContinue = false;
                } else if (index == 0) {
                    // If index 0 arrives more than once, the list already decoded is passed in as
                    // the previous-value argument.
                    mediaList = (List) structureDecoder.decodeSerializableElement(desc, 0, (fe4) fieldSers[0].getValue(), mediaList);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 or -1 goes to throwUnknownField, and no MediaAdded is
                    // built.
                    TypeFactory.throwUnknownField(index);
                    return null;
                }
            }
        }

        structureDecoder.endStructure(desc);
        return new MediaAdded(seenMask, mediaList);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        MediaAdded payload = (MediaAdded) value;
        encoder.getClass();
        payload.getClass();

        svf desc = descriptor;
        ya3 structureEncoder = encoder.beginStructure(desc);

        LazySerializer[] fieldSers = MediaAdded.lazySerializers;
        // Only the media field is written, at index 0, which matches the single element the
        // descriptor declares.
        structureEncoder.encodeSerializableElement(desc, 0, (gwf) fieldSers[0].getValue(), payload.media);

        structureEncoder.endStructure(desc);
    }
}
