package unnamed

import android.graphics.Bitmap

/**
 * One use of a face detector (AppBackgroundTask's content-kind check): [detect] gives the first
 * face found, cut out of the bitmap, or null when there is none; [close] releases the detector.
 */
class FaceDetectorSession(private val client: FaceDetectorClient) {
    /** Success(face bitmap or null), or Failure when detection throws. */
    fun detect(bitmap: Bitmap): Outcome = try {
        val face = client.process(bitmap).firstOrNull()?.let { box ->
            val left = box.left.coerceIn(0, bitmap.width - 1)
            val top = box.top.coerceIn(0, bitmap.height - 1)
            val right = box.right.coerceIn(left + 1, bitmap.width)
            val bottom = box.bottom.coerceIn(top + 1, bitmap.height)
            Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        }
        Success(face)
    } catch (e: Throwable) {
        Failure(e)
    }

    fun close() {
        client.close()
    }
}
