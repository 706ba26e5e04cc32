/*
 * Serializer that stores a CharSequence directly in an Android Bundle. decode and encode work only
 * with the Bundle-backed decoder and encoder kinds, ghf and hhf, reading or writing under the
 * String key each one carries; any other kind is passed to ErrorLogger.fail. deserialize,
 * serialize and getDescriptor forward to these static members.
 */
package unnamed;

import android.os.Bundle;

public final class CharSequenceSerializer implements ec9 {
    public static final CharSequenceSerializer INSTANCE = new CharSequenceSerializer();

    public static final uvf DESCRIPTOR = hwj.f("kotlin.CharSequence", new svf[0]);

    public static CharSequence decode(m44 decoder) {
        decoder.getClass();
        if (decoder instanceof ghf) {
            Bundle bundle = ((ghf) decoder).a;
            String str = ((ghf) decoder).c;
            str.getClass();

            CharSequence charSequence = bundle.getCharSequence(str);
            // A missing key or a null value goes to p34.d with the key and then to throw null, so
            // this branch never returns null.
            if (charSequence == null) {
                p34.d(str);
                throw null;
            }
            return charSequence;
        }
        ErrorLogger.fail(ki8.a(DESCRIPTOR.serialName, decoder));
        return null;
    }

    public static void encode(u05 encoder, CharSequence charSequence) {
        encoder.getClass();
        // A null value fails here with NullPointerException before the Bundle is touched.
        charSequence.getClass();
        if (encoder instanceof hhf) {
            Bundle bundle = ((hhf) encoder).a;
            String str = ((hhf) encoder).c;
            str.getClass();

            bundle.putCharSequence(str, charSequence);
            return;
        }
        ErrorLogger.fail(ki8.c(DESCRIPTOR.serialName, encoder));
    }

    @Override
    public final Object deserialize(m44 decoder) {
        return decode(decoder);
    }

    @Override
    public final svf getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        encode(encoder, (CharSequence) value);
    }
}
