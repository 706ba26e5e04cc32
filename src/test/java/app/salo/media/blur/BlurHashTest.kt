package app.salo.media.blur

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.salo.StartApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.BlurHashTask
import unnamed.GroupMedia
import unnamed.LiveActivityNotifier2
import unnamed.Preview

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlurHashTest {
    /** A picture's hash (the thumbnail task's) decodes to the notification's blur image, 360 high. */
    @Test
    fun pictureHashDecodesToNotificationImage() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picture.png")
        val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            for (x in 0 until 32) for (y in 0 until 48) setPixel(x, y, Color.YELLOW)
        }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val preview = runBlocking { BlurHashTask(2).doWork(GroupMedia.Content.Image(Uri.fromFile(file).toString(), 64, 48)) } as Preview
        val image = LiveActivityNotifier2.createBlurHashBitmap(preview.previewHash)!!

        assertEquals(480, image.width)
        assertEquals(360, image.height)
        // The yellow left half stays warmer than the blue right half.
        assertEquals(true, Color.red(image.getPixel(40, 180)) > Color.red(image.getPixel(440, 180)))
    }
}
