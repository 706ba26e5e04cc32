/*
 * Writes and reads a FaceSwapStickers value with kotlinx.serialization as a structure named
 * "face_swap_stickers" that holds one boolean element, "is_success". The static block builds the
 * single shared instance and its descriptor, and deserialize, serialize and getDescriptor all use
 * that descriptor. deserialize passes the FaceSwapStickers constructor a bit mask of the elements
 * it actually read, along with the value.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FaceSwapStickerSerializer implements GeneratedSerializer {
    public static final FaceSwapStickerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FaceSwapStickerSerializer serializer = new FaceSwapStickerSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("face_swap_stickers", serializer, 1);
        // The false argument marks is_success as not optional, so the input is expected to contain
        // it.
        generated.addElement("is_success", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FaceSwapStickerSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        boolean isSuccess;
        int flags;
        // This is the index-driven path, used when the format does not promise field order.
        // Elements are read until decodeElementIndex returns -1, and any index other than 0 goes
        // to SerializationErrors.throwUnknownField.
        if (!dec.decodeSequentially()) {
            boolean running = true;
            boolean value = false;
            int received = 0;
            while (running) {
                int index = dec.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    value = dec.decodeBooleanElement(descriptor, 0);
                    // Bit 0 records that is_success arrived. The mask is 1 when it was read and 0
                    // when the structure ended without it.
                    received |= 1;
                } else {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            isSuccess = value;
            flags = received;
        } else {
            isSuccess = dec.decodeBooleanElement(descriptor, 0);
            // A sequential format supplies every element in order, so the mask is set to 1 without
            // checking.
            flags = 1;
        }
        dec.endStructure(descriptor);
        return new FaceSwapStickers(flags, isSuccess);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FaceSwapStickers value2 = (FaceSwapStickers) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeBooleanElement(desc, 0, value2.isSuccess);
        output.endStructure(desc);
    }
}
