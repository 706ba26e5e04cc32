/*
 * Serializer for YAML node values that exposes one shared nullable descriptor. deserialize always
 * throws an IllegalStateException that names the decoder class it expected and the one it
 * received, so decoding never completes through this class.
 */
package unnamed;

public final class YamlNodeSerializer implements ValueSerializer {
    public static final YamlNodeSerializer INSTANCE = new YamlNodeSerializer();
    public static final NullableDescriptor descriptor;

    static {
        // The descriptor is built once at class load with an OPEN kind and no element descriptors,
        // then wrapped so that it also accepts null.
        descriptor = new NullableDescriptor(DescriptorFactory.build("com.charleskorn.kaml.YamlNode", SerialKindType.OPEN, new FormatDescriptor[0], new DescriptorBuilder((byte) 24)));
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ReflectionProvider provider = ReflectionHub.factory;
        // The expected class is shown by its simple name, while the received decoder's class
        // object is concatenated as a whole.
        throw new IllegalStateException(("This serializer can be used only with Yaml format. Expected Decoder to be " + provider.classOf(YamlFormatDecoder.class).getSimpleName() + ", got " + provider.classOf(decoder.getClass())).toString());
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Both paths throw.
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final FormatDescriptor getDescriptor() {
        return descriptor;
    }
}
