/*
 * Serializes a two-element structure, a string named session at index 0 and a double named
 * expiresAt at index 1, converting between it and a Measurement. A single descriptor built at
 * class load is shared by every method. Decoding accepts either a sequential stream of both
 * elements or keyed elements in any order. It tracks which elements arrived in a bit mask and
 * passes that mask with the values to the Measurement constructor. Encoding writes label and value
 * under the same two indices.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AnswerSerializer implements GeneratedSerializer {
    public static final AnswerSerializer INSTANCE = new AnswerSerializer();
    /**
     * Built once in the static block and returned as-is, so the element indices here and in both
     * codec methods must stay in step.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "app.salo.data.rooms.RoomSessionTokens.Answer", INSTANCE, 2);
        // Both elements are declared non-optional, and their order fixes indices 0 and 1.
        desc.addElement("session", false);
        desc.addElement("expiresAt", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indices: string for session, double for expiresAt.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double expiresAt;
        int field;
        String session;

        decoder.getClass();
        SerialDescriptor descriptor = AnswerSerializer.descriptor;
        CompositeDecoder decoderBox = decoder.beginStructure(descriptor);

        // In sequential mode both elements are read in declared order, so the mask is set straight
        // to 3, bits 1 and 2 together.
        if (decoderBox.decodeSequentially()) {
            session = decoderBox.decodeStringElement(descriptor, 0);
            expiresAt = decoderBox.decodeDoubleElement(descriptor, 1);
            field = 3;
        } else {
            boolean readMore = true;
            field = 0;
            expiresAt = 0.0D;
            session = null;
            // Loops until decodeElementIndex returns -1, and each element read ORs its bit into
            // field: 1 for session, 2 for expiresAt. Example: input holding only expiresAt leaves
            // field at 2 and session null.
            while (readMore) {
                int index = decoderBox.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        session = decoderBox.decodeStringElement(descriptor, 0);
                        field |= 1;
                        break;
                    case 1:
                        expiresAt = decoderBox.decodeDoubleElement(descriptor, 1);
                        field |= 2;
                        break;
                    default:
                        // Any index other than 0, 1 or -1 is handed to the unknown-field error
                        // helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Closed in both modes after all elements are consumed and before the result is built.
        decoderBox.endStructure(descriptor);
        return new Measurement(field, session, expiresAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object classProvider) {
        Measurement classObj = (Measurement) classProvider;
        encoder.getClass();
        classObj.getClass();

        SerialDescriptor descriptor = AnswerSerializer.descriptor;
        CompositeEncoder encoderBox = encoder.beginStructure(descriptor);
        // label goes out as element 0 and value as element 1, mirroring the indices deserialize
        // reads.
        String session = classObj.label;
        encoderBox.encodeStringElement(descriptor, 0, session);
        encoderBox.encodeDoubleElement(descriptor, 1, classObj.value);
        encoderBox.endStructure(descriptor);
    }
}
