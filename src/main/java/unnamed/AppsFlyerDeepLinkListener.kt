package unnamed

import android.util.Base64

import app.salo.MainActivity

import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

import java.net.URLDecoder

import kotlin.text.Charsets

/**
 * MainActivity's AppsFlyer deep-link listener (TaggedHandler's tag 6 before, the one app callback
 * among that adapter's library callbacks): a found link is published to the activity's paramsState.
 */
class AppsFlyerDeepLinkListener(@JvmField val target: Any?) : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {
        val activity = target as MainActivity
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLink: DeepLink = result.deepLink
                // The Base64 parameter takes precedence over deepLinkValue. Either value is then
                // URL-decoded.
                val stringValue = deepLink.getStringValue("deep_link_base_64")
                val link: String? = if (stringValue != null) {
                    val bytes = runCatching { Base64.decode(stringValue, Base64.DEFAULT) }.getOrNull() ?: return
                    String(bytes, Charsets.UTF_8)
                } else {
                    deepLink.deepLinkValue
                }
                if (link != null) {
                    if (deepLink.isDeferred == true) {
                        Analytics.track(AnalyticsEvent.DeferredLinkOpened)
                    }
                    val request = RootDeeplink(URLDecoder.decode(link, Charsets.UTF_8.name()), emptyMap<String, String>())
                    // Only requests that resolve to a home deeplink are stored, as MainActivity
                    // does with its intents. The loop retries until its own compareAndSet wins,
                    // so the request always replaces whatever value it read.
                    if (DeeplinkUtils.parseHomeDeeplink(request) != null) {
                        val state = activity.paramsState
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, request))
                    }
                }
            }
            // Missing links and errors are ignored.
            DeepLinkResult.Status.NOT_FOUND, DeepLinkResult.Status.ERROR -> {
            }
        }
    }
}
