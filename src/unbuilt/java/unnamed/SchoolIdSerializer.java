/*
 * Converts a SchoolId to and from the single GroupId it wraps as an inline value, so its encoded
 * form is whatever GroupIdSerializer.INSTANCE writes for that GroupId. One descriptor, built once
 * in the static block, serves both directions.
 */
package unnamed;

public final class SchoolIdSerializer implements GeneratedSerializer {
    public static final SchoolIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SchoolIdSerializer generatedSerializer;
        generatedSerializer = new SchoolIdSerializer();
        INSTANCE = generatedSerializer;
        // The descriptor carries the serial name and this serializer, plus one non-optional
        // element named value.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("app.salo.domain.user.SchoolId", generatedSerializer);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = GroupIdSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() throws NullPointerException on a null decoder before anything is read.
        decoder.getClass();
        GroupId value = (GroupId) decoder.decodeInline(descriptor).decodeSerializableValue(GroupIdSerializer.INSTANCE);
        value.getClass();
        return new SchoolId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        GroupId value = ((SchoolId) object).value;
        encoder.getClass();
        value.getClass();
        Encoder encoder2 = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing is written for this value.
        if (encoder2 == null) {
            return;
        }
        encoder2.encodeSerializableValue(GroupIdSerializer.INSTANCE, value);
    }
}
