package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Starts the camera render thread: [CameraRenderer] is built on it (its EGL context is current
 * there) for frames of [size]. If that fails, the error is logged and the handler is built without
 * a renderer, so its status holds an error and it ignores every message.
 */
class RenderHandlerFactory(private val size: Dimensions) : LooperThread("CameraRenderThread") {
    override fun createHandler(looper: Looper): Handler {
        val renderer = runCatching { CameraRenderer(size) }
            .onFailure { Logger.log(LogLevel.WARN, "CameraRenderer creation error", it) }
            .getOrNull()
        return RenderThreadHandler(renderer, looper)
    }
}
