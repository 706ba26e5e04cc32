package unnamed

import android.os.Handler

/**
 * The image renderer's module, one for the app (StickerUtils reaches it as RenderModule.shared
 * once the application component exists). [handler] is the image renderer's thread handler
 * (ImageRenderHandler, HandlerFactory kind 1), guarded by [lock]. MainActivity.onDestroy sends it
 * message 1, on which it releases its renderers and GL state and quits its looper, and clears it.
 */
class RenderModule {
    @JvmField
    val lock = Any()

    @JvmField
    var handler: Handler? = null

    companion object {
        @JvmField
        val shared = RenderModule()
    }
}
