/*
 * Runs a looper thread named "CameraThread" whose handler is a CameraHandler wrapping a
 * CameraController built from the context, that thread's looper and the preferred preview size.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

class CameraHandlerThread(
    val context: Context,
    val preferredSize: PreviewSize
) : LooperThread("CameraThread") {
    override fun createHandler(looper: Looper): Handler {
        return CameraHandler(CameraController(context, looper, preferredSize), looper)
    }
}
