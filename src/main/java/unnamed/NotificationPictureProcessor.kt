package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.salo.YopeApplication

/**
 * Moved from LocalStore kind 1: the object the notifiers are given for a notification's picture
 * (LiveActivityNotifier2 calls processPicture on it). It holds the application (first) and a value
 * built lazily from it (second): the widest picture a notification shows, the screen's width.
 * guess: no file holds ApplicationLambda, the lambda (kind 25) that built it.
 */
class NotificationPictureProcessor {
    val kind: Byte
    var second: Any? = null
    var first: Any? = null

    constructor(application: YopeApplication) {
        kind = 1
        first = application
        second = lazy { application.resources.displayMetrics.widthPixels }
    }

    /**
     * The notification's large picture: [picture] scaled down to fit the screen's width, drawn
     * over [preview] stretched to the same size when there is one (a cut-out over its
     * backdrop). Null when the picture has no size. guess: no file shows the processing.
     */
    fun processPicture(picture: Bitmap, preview: Bitmap?, media: Any?): Bitmap? {
        if (picture.width <= 0 || picture.height <= 0) return null
        val maxWidth = (second as Lazy<*>).value as Int
        val scale = if (maxWidth in 1 until picture.width) maxWidth.toFloat() / picture.width else 1f
        val width = (picture.width * scale).toInt().coerceAtLeast(1)
        val height = (picture.height * scale).toInt().coerceAtLeast(1)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        if (preview != null) canvas.drawBitmap(preview, null, Rect(0, 0, width, height), null)
        canvas.drawBitmap(picture, null, Rect(0, 0, width, height), null)
        return result
    }
}
