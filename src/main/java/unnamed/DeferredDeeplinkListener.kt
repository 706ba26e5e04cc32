package unnamed

import android.net.Uri
import com.adjust.sdk.OnDeferredDeeplinkResponseListener

/**
 * Adjust's deferred deep-link callback that AppStartupTask's Adjust setup registers (kind 11):
 * answers true, so Adjust opens the received link and the app starts on it.
 */
class DeferredDeeplinkListener(@JvmField val kind: Byte) : OnDeferredDeeplinkResponseListener {
    override fun launchReceivedDeeplink(deeplink: Uri?): Boolean = true
}
