/*
 * Dispatches renderer messages by their what code. Code 4 renders one frame. Code 1 replaces the
 * Surface and renders. Code 2 stores the view size from arg1 and arg2, then renders twice. Code 3
 * drops both surfaces, then counts down the CountDownLatch in obj. It returns true for every
 * message, and unrecognized codes do nothing.
 */
package unnamed

import android.os.Handler
import android.os.Message
import android.view.Surface
import java.util.concurrent.CountDownLatch

class SurfaceMessageHandler(private val renderer: SurfaceMediaPlayer) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            4 -> renderer.renderFrame()
            // surface available
            1 -> {
                renderer.eglSurface?.release()
                renderer.eglSurface = null
                renderer.surface = msg.obj as Surface
                renderer.renderFrame()
            }
            // resize
            2 -> {
                renderer.viewSize = PreviewSize(width = msg.arg1, height = msg.arg2)
                repeat(2) { renderer.renderFrame() }
            }
            // surface destroyed
            3 -> {
                renderer.surface = null
                renderer.eglSurface?.release()
                renderer.eglSurface = null
                (msg.obj as CountDownLatch).countDown()
            }
        }
        return true
    }
}
