/*
 * Serializer singleton for single characters: serialize unboxes the Character and writes it with
 * encodeChar, and deserialize reads decodeChar and boxes the result. DESCRIPTOR names the type
 * kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements ec9 {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final e3d DESCRIPTOR = new e3d("kotlin.Char", a3d.e);

    @Override
    public final Object deserialize(m44 decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final svf getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        char c = ((Character) value).charValue();
        encoder.encodeChar(c);
    }
}
