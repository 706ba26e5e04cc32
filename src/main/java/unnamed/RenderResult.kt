package unnamed

import android.graphics.Bitmap

/** What the camera render thread reports: a read-back frame, or an error. */
sealed class RenderResult {
    class Success(@JvmField val bitmap: Bitmap) : RenderResult()

    class Error(@JvmField val error: Throwable) : RenderResult()
}
