/*
 * Reads a Parcelable array from a Bundle when the decoder is a ghf, looking up the decoder's key.
 * On API level 34 and above it uses a lookup typed with the Parcelable class, and below that
 * getParcelableArray. A found array is returned, and a missing one goes to p34.d with the key. Any
 * other decoder goes to hvh.d and yields null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArraySerializer implements ec9 {
    public static final uvf descriptor = hwj.f("kotlin.Array<android.os.Parcelable>", new svf[0]);

    public static Parcelable[] decodeParcelableArray(m44 decoder) {
        Parcelable[] parcelableArray;
        decoder.getClass();
        ghf savedStateDecoder = decoder instanceof ghf ? (ghf) decoder : null;
        if (savedStateDecoder != null) {
            Bundle bundle = savedStateDecoder.a;
            String key = savedStateDecoder.c;
            j99 kClass = cce.a.b(Parcelable.class);
            key.getClass();
            Class javaClass = w4l.d(kClass);
            if (Build.VERSION.SDK_INT >= 34) {
                parcelableArray = (Parcelable[]) f7.k(bundle, key, javaClass);
            } else {
                parcelableArray = bundle.getParcelableArray(key);
            }
            if (parcelableArray == null) {
                parcelableArray = null;
            }
            if (parcelableArray != null) {
                return parcelableArray;
            }
            p34.d(key);
            throw null;
        }
        hvh.d(ki8.a(descriptor.a_2, decoder));
        return null;
    }
}
