package app.salo.media.webp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Size
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebpEncoderTest {
    /** Two frames make an animated WebP file that decodes to the first frame's picture. */
    @Test
    fun framesAssembleIntoAnimatedWebp() {
        val out = File(RuntimeEnvironment.getApplication().cacheDir, "clip.webp")
        val encoder = WebpEncoder()
        assertTrue(encoder.init(Size(6, 4)))
        assertTrue(encoder.addFrame(0, Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }))
        assertTrue(encoder.addFrame(100, Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }))
        assertTrue(encoder.assemble(200, out))

        val bytes = out.readBytes()
        assertEquals("ANMF", String(bytes, 44, 4, Charsets.US_ASCII))
        val first = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(6, first.width)
        assertEquals(Color.RED, first.getPixel(3, 2))
    }
}
