// Stands in for the native library "native-data" (not in the tree) where BlurHash calls it: a
// Robolectric shadow of BlurHash's two native methods, put in place by src/test/resources/
// robolectric.properties (so for the tests and the start alike). The work is handed on to the
// served BlurHash library (com.vanniktech:blurhash-android), which encodes and decodes by the
// published algorithm.
package natives

import android.graphics.Bitmap
import app.salo.media.blur.BlurHash
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = BlurHash::class, isInAndroidSdk = false)
class NativeDataBlurHash {
    // guess: 4x3 components, so that a hash decodes to the 32x24 that LiveActivityNotifier2 scales
    @Implementation
    fun nativeEncode(image: Bitmap): String? = com.vanniktech.blurhash.BlurHash.encode(image, 4, 3)

    @Implementation
    fun nativeDecode(hash: String): Bitmap? = com.vanniktech.blurhash.BlurHash.decode(hash, 32, 24, 1f, false)
}
