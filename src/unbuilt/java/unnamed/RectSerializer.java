/*
 * Converts a four-field rectangle of doubles (x, y, width and height) to and from a structured
 * encoding. One shared descriptor lists the four required elements and fixes their indices as 0 to
 * 3, which childSerializers, deserialize and serialize all follow. While reading, the serializer
 * tracks which fields arrived in a bit mask and passes that mask to WireRect along with the
 * values.
 */
package unnamed;

public final class RectSerializer implements GeneratedSerializer {

    /**
     * Must be declared before the descriptor block, because static initialisers run in textual
     * order and the descriptor constructor receives this instance.
     */
    public static final RectSerializer instance = new RectSerializer();

    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.Rect", instance, 4);
        // The false flag marks each element as not optional.
        generatedSerialDescriptor.addElement("x", false);
        generatedSerialDescriptor.addElement("y", false);
        generatedSerialDescriptor.addElement("width", false);
        generatedSerialDescriptor.addElement("height", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.instance;
        // One double serializer per element, in the same index order as the descriptor.
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        double x;
        double width;
        double height;
        double y;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies all elements in index order, so all four are
        // read directly and the mask is 15, made of bits 1, 2, 4 and 8.
        if (beginStructure.decodeSequentially()) {
            double decodedX = beginStructure.decodeDoubleElement(serialDescriptor, 0);
            double decodedY = beginStructure.decodeDoubleElement(serialDescriptor, 1);
            double decodedWidth = beginStructure.decodeDoubleElement(serialDescriptor, 2);
            height = beginStructure.decodeDoubleElement(serialDescriptor, 3);
            x = decodedX;
            width = decodedWidth;
            y = decodedY;
            mask = 15;
        } else {
            boolean reading = true;
            int loopMask = 0;
            double loopHeight = 0.0d;
            double loopX = 0.0d;
            double loopWidth = 0.0d;
            double loopY = 0.0d;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 signals that the structure has no more elements.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    loopX = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                    // Each field sets its own bit; for example, input holding only x and height
                    // yields mask 1 | 8 = 9, with y and width left at 0.0.
                    loopMask |= 1;
                } else if (decodeElementIndex == 1) {
                    loopY = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                    loopMask |= 2;
                } else if (decodeElementIndex == 2) {
                    loopWidth = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                    loopMask |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // An index outside 0 to 3 is passed to TypeFactory.onUnknownIndex, and if
                        // that returns, null is returned without ending the structure.
                        TypeFactory.onUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    loopHeight = beginStructure.decodeDoubleElement(serialDescriptor, 3);
                    loopMask |= 8;
                }
            }
            x = loopX;
            width = loopWidth;
            height = loopHeight;
            y = loopY;
            mask = loopMask;
        }
        // endStructure runs after either read path, before the rectangle is built.
        beginStructure.endStructure(serialDescriptor);
        return new WireRect(mask, x, y, width, height);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WireRect rect = (WireRect) value;
        encoder.getClass();
        rect.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Writes all four elements unconditionally, in index order, between beginStructure and
        // endStructure.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeDoubleElement(serialDescriptor, 0, rect.x);
        beginStructure.encodeDoubleElement(serialDescriptor, 1, rect.y);
        beginStructure.encodeDoubleElement(serialDescriptor, 2, rect.width);
        beginStructure.encodeDoubleElement(serialDescriptor, 3, rect.height);
        beginStructure.endStructure(serialDescriptor);
    }
}
