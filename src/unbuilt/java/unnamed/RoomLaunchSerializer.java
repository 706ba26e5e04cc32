/*
 * Writes and reads a Launch value as a structure of five elements: a nullable optional viewer
 * followed by locale, device, presentation and keyboard, each handled by its own serializer. The
 * static block creates the shared instance and the descriptor that both directions use.
 * deserialize gathers the values along with a bit mask of the elements that arrived and passes
 * both to the Launch constructor. serialize leaves out a null viewer unless the format asks for
 * default values.
 */
package unnamed;

public final class RoomLaunchSerializer implements GeneratedSerializer {
    public static final RoomLaunchSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoomLaunchSerializer serializer = new RoomLaunchSerializer();
        INSTANCE = serializer;
        GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.Launch", serializer, 5);
        // true marks viewer as optional, so input may omit it; the other four elements are
        // required.
        generated.addElement("viewer", true);
        generated.addElement("locale", false);
        generated.addElement("device", false);
        generated.addElement("presentation", false);
        generated.addElement("keyboard", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match descriptor indices 0 to 4. The viewer serializer is wrapped so that
        // it accepts null.
        return new KSerializer[]{BuiltinSerializers.nullable(ViewerSerializer.INSTANCE), StringSerializer.INSTANCE, DeviceSerializer.INSTANCE, PresentationSerializer.INSTANCE, KeyboardSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String locale;
        KeyboardAnimation keyboard;
        PresentationSerializerHolder presentation;
        SerialDescriptor descriptor = RoomLaunchSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        User2 viewer;
        DeviceInfo device;
        int flags;
        // On the index-driven path, elements may arrive in any order. Each decode call receives
        // the value already held for that index, and any index above 4 goes to
        // TypeFactory.throwUnknownField.
        if (!dec.decodeSequentially()) {
            boolean running = true;
            viewer = null;
            device = null;
            locale = null;
            KeyboardAnimation keyboard2 = null;
            PresentationSerializerHolder presentation2 = null;
            int received = 0;
            while (running) {
                int index = dec.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    viewer = (User2) dec.decodeNullableSerializableElement(descriptor, 0, ViewerSerializer.INSTANCE, viewer);
                    // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4. For example, input without a
                    // viewer produces the mask 2 + 4 + 8 + 16 = 30.
                    received |= 1;
                } else if (index == 1) {
                    locale = dec.decodeStringElement(descriptor, 1);
                    received |= 2;
                } else if (index == 2) {
                    device = (DeviceInfo) dec.decodeSerializableElement(descriptor, 2, DeviceSerializer.INSTANCE, device);
                    received |= 4;
                } else if (index == 3) {
                    presentation2 = (PresentationSerializerHolder) dec.decodeSerializableElement(descriptor, 3, PresentationSerializer.INSTANCE, presentation2);
                    received |= 8;
                } else if (index == 4) {
                    keyboard2 = (KeyboardAnimation) dec.decodeSerializableElement(descriptor, 4, KeyboardSerializer.INSTANCE, keyboard2);
                    received |= 16;
                } else {
                    TypeFactory.throwUnknownField(index);
                    return null;
                }
            }
            flags = received;
            keyboard = keyboard2;
            presentation = presentation2;
        } else {
            viewer = (User2) dec.decodeNullableSerializableElement(descriptor, 0, ViewerSerializer.INSTANCE, null);
            locale = dec.decodeStringElement(descriptor, 1);
            device = (DeviceInfo) dec.decodeSerializableElement(descriptor, 2, DeviceSerializer.INSTANCE, null);
            presentation = (PresentationSerializerHolder) dec.decodeSerializableElement(descriptor, 3, PresentationSerializer.INSTANCE, null);
            keyboard = (KeyboardAnimation) dec.decodeSerializableElement(descriptor, 4, KeyboardSerializer.INSTANCE, null);
            // A sequential format supplies all five elements in order, so the mask is 31 with
            // every bit set.
            flags = 31;
        }
        dec.endStructure(descriptor);
        return new Launch(flags, viewer, locale, device, presentation, keyboard);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Launch value2 = (Launch) value;
        SerialDescriptor descriptor = RoomLaunchSerializer.descriptor;
        CompositeEncoder self = encoder.beginStructure(descriptor);
        // viewer is written when it is non-null or when the format wants defaults. A null viewer
        // left out here is still accepted on read, because it is marked optional.
        if (self.shouldEncodeElementDefault(descriptor, 0) || value2.viewer != null) {
            self.encodeNullableSerializableElement(descriptor, 0, ViewerSerializer.INSTANCE, value2.viewer);
        }
        self.encodeStringElement(descriptor, 1, value2.locale);
        self.encodeSerializableElement(descriptor, 2, DeviceSerializer.INSTANCE, value2.device);
        self.encodeSerializableElement(descriptor, 3, PresentationSerializer.INSTANCE, value2.presentation);
        self.encodeSerializableElement(descriptor, 4, KeyboardSerializer.INSTANCE, value2.keyboard);
        self.endStructure(descriptor);
    }
}
