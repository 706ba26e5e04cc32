/*
 * Serializes a LongValue as a one-field structure whose single element is named value, and uses
 * the same static descriptor in both directions. deserialize accepts decoders that read fields in
 * order as well as decoders that report field indices one at a time. It passes a 0/1 flag, which
 * records whether the field was read, to the LongValue constructor as its first argument.
 * serialize always writes element 0 from longValue.value.
 */
package unnamed;

public final class LongValueSerializer implements GeneratedSerializer {
    public static final LongValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        long value;
        decoder.getClass();
        SerialDescriptor descriptor = LongValueSerializer.descriptor;

        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Starts at 1 because the sequential path always reads element 0.
        int idx = 1;

        if (beginStructure.decodeSequentially()) {
            value = beginStructure.decodeLongElement(descriptor, 0);
        } else {
            value = 0L;
            boolean keepGoing = true;
            // Reset so that a structure with no value field yields LongValue(0, 0L); for example,
            // input with value 5 returns index 0 and then -1, giving LongValue(1, 5).
            idx = 0;

            while (keepGoing) {
                int i = beginStructure.decodeElementIndex(descriptor);
                if (i == -1) {
                    keepGoing = false;
                    continue;
                }

                // Any index other than 0 or -1 is rejected, because the descriptor declares only
                // element 0.
                if (i != 0) {
                    IndexError.throwUnknownField(i);
                    return null;
                }

                value = beginStructure.decodeLongElement(descriptor, 0);
                idx = 1;
            }
        }

        beginStructure.endStructure(descriptor);

        return new LongValue(idx, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LongValue longValue = (LongValue) o;

        encoder.getClass();
        longValue.getClass();

        SerialDescriptor descriptor = LongValueSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        beginStructure.encodeLongElement(descriptor, 0, longValue.value);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return (new KSerializer[]{LongSerializer.INSTANCE});
    }

    static {
        // INSTANCE is assigned first because the descriptor constructor receives it.
        INSTANCE = new LongValueSerializer();

        PluginGeneratedSerialDescriptor serialDescriptor
                = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.LongValue", INSTANCE, 1);

        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }
}
