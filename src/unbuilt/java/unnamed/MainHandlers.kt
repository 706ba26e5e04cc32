/*
 * Creates main-looper handlers that skip vsync ordering when the platform allows it. On API 28 and
 * later it calls Handler.createAsync reflectively. On earlier versions it looks up the hidden
 * constructor, whose last argument true marks the handler async.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

internal object MainHandlers {
    @JvmField
    val ZERO: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread handler context eagerly; a failure yields null.
        runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    public fun createHandler(mainLooper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Any reflection failure here propagates to the caller; only the init block catches
            // it.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, mainLooper) as Handler
        }
        val createAsyncCtor: Constructor<Handler>
        try {
            createAsyncCtor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (ignored: NoSuchMethodException) {
            // If the three-argument constructor is missing, this falls back to an ordinary
            // synchronous handler.
            return Handler(mainLooper)
        }
        return createAsyncCtor.newInstance(mainLooper, null, true)
    }

    /**
     * Wraps an existing handler with null as the second HandlerContext argument.
     */
    public fun wrapHandler(handler: Handler): HandlerContext {
        return HandlerContext(handler, null)
    }
}
