/*
 * Serializes an IdWrapper as an inline value holding one string element named "value", under a
 * descriptor built once at class load. Decoding reads that string and wraps it. Encoding unwraps
 * it and writes it through the inline encoder.
 */
package unnamed;

public final class ProtoUriHolderSerializer implements yk6 {
    public static final ProtoUriHolderSerializer INSTANCE = new ProtoUriHolderSerializer();
    private static final svf descriptor;

    static {
        // The descriptor registers exactly one element, matching the single string serializer in
        // childSerializers.
        final var descriptorBuilder = new xr8("app.salo.domain.media.UriHolder", INSTANCE);
        descriptorBuilder.k("value", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ec9[] childSerializers() {
        return new ec9[]{k6h.a};
    }

    @Override
    public final Object deserialize(final m44 decoder) {
        decoder.getClass();
        // Opens the inline form for this descriptor and reads its content as a string; a null
        // string fails at the next check before any wrapper is built.
        final var s = decoder.decodeInline(descriptor).decodeString();
        s.getClass();
        return new IdWrapper(s);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final u05 encoder, final Object uriHolder) {
        // The cast runs first, so a value of the wrong type throws ClassCastException before the
        // null checks.
        final var s = ((IdWrapper) uriHolder).value;
        encoder.getClass();
        s.getClass();
        u05 encodeInline;
        // A null inline encoder means nothing is written and the method returns quietly.
        if ((encodeInline = encoder.encodeInline(descriptor)) == null) {
            return;
        }
        encodeInline.encodeString(s);
    }
}
