/*
 * Serializes and deserializes Cancel as a structure with one string element, cancelId. A single
 * shared INSTANCE and descriptor are built once in static init, and the descriptor records one
 * required element. serialize always writes element 0. deserialize reads it either sequentially or
 * through an index loop, then builds Cancel from a presence mask and the decoded string.
 */
package unnamed;

public final class RoomCancelSerializer implements GeneratedSerializer {
    public static final RoomCancelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it as an argument.
        RoomCancelSerializer roomCancelSerializer = new RoomCancelSerializer();
        INSTANCE = roomCancelSerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.Cancel", roomCancelSerializer, 1);
        // The false argument registers the single element as required rather than optional.
        generatedSerialDescriptor.addElement("", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is a String, which matches the single element in descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String stringElement = null;
        // i is a presence mask in which bit 0 is set once element 0 is decoded. For example, input
        // with the element gives i = 1, while an empty object leaves i = 0 and stringElement null,
        // and Cancel receives both.
        int i;
        // In sequential mode the decoder guarantees element order, so element 0 is read directly
        // with no index loop.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            stringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            i = 1;
        } else {
            i = 0;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means no elements remain, which ends the loop.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else {
                    if (iDecodeElementIndex != 0) {
                        // Any index other than 0 goes to throwUnknownField, and the following
                        // return null is reached only if that call returns.
                        TypeFactory.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    stringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i = 1;
                }
            }
        }
        // Both decoding paths reach endStructure, which closes the structure opened by
        // beginStructure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new Cancel(i, stringElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Cancel cancel = (Cancel) obj;
        encoder.getClass();
        cancel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // cancelId is written unconditionally, so the output always contains element 0.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, cancel.cancelId);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
