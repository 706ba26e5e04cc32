/*
 * Reads and writes AppToken as a structure named "app_token" with one required string element,
 * "token". The static block builds the descriptor once from INSTANCE, and getDescriptor,
 * deserialize and serialize all use it. Decoding reads the element directly in sequential mode.
 * Otherwise it loops over element indices and records the ones it saw in a bit mask, which goes to
 * the AppToken constructor together with the string.
 */
package unnamed;

public final class AppTokenSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    public static final AppTokenSerializer INSTANCE = new AppTokenSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AppTokenSerializer appTokenSerializer = INSTANCE;
        // The 1 is the element count, and false marks "token" as not optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app_token", appTokenSerializer, 1);
        generatedSerialDescriptor.addElement("token", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        if (beginStructure.decodeSequentially()) {
            // In sequential mode every element arrives in order, so the mask is set to 1 without
            // checking.
            i = 1;
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            boolean z = true;
            int i2 = 0;
            str = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Bit 0 records that "token" was read; if the input lacks it, the mask
                        // stays 0 and str stays null, and both go to AppToken as they are.
                        i2 |= 1;
                    } else {
                        // Any index other than 0 or the end marker -1 is reported as an unknown
                        // field.
                        TypeFactory.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    z = false;
                }
            }
            i = i2;
        }
        beginStructure.endStructure(serialDescriptor);
        return new AppToken(i, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppToken value = (AppToken) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.token);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is a plain string, so this single StringSerializer matches the descriptor's
        // one element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
