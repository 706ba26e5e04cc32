package unnamed

import android.content.Context
import android.content.MutableContextWrapper

/**
 * Moved from TaskDispatcher2 kind 16: the room page's web view teardown (clears the page state,
 * destroys the web view and points the context wrapper back at the page's context).
 */
class WebViewTeardown(val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return run {
                val web = target as MediaConsumer2
                // State is cleared before the view is destroyed. The wrapper is then pointed back
                // at web.context.
                web.state = null
                web.destroyWebView()
                (web.wrapper as MutableContextWrapper).setBaseContext(web.context as Context)
                return Unit
        }
    }
}
