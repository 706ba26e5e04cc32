/*
 * Serializable payload holding one required text string; the constructor takes a seen-fields mask
 * and throws the missing-field exception unless bit 0 is set.
 */
package unnamed;

@Serializable
public final class TextPayload2 implements ApiMarkerHolder {
    public static final SerializerCompanion10 Companion = new SerializerCompanion10();
    public final String text;

    public TextPayload2(int i, String str) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(TextPayloadSerializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.text = str;
    }
}
