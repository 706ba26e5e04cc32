/*
 * Bridges an AppsFlyer one-link HTTP task callback into a suspended coroutine. Whichever callback
 * fires resumes the continuation, either with the short link plus the original URL or with an
 * exception.
 */
package unnamed

import com.appsflyer.CreateOneLinkHttpTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AppsFlyerLinkListener(
    val parent: ShareLinkGenerator,
    val continuation: Continuation<ShareLinkParams>,
    val originalUrl: String
) : CreateOneLinkHttpTask.ResponseListener {
    override fun onResponse(shortUrl: String?) {
        AppLogger.info("shared link: $shortUrl")
        // A shortened link leaves only a short remainder after the link prefix
        if (shortUrl != null && shortUrl.removePrefix(parent.appsFlyer.linkSettings.linkPrefix).length < 14) {
            continuation.resume(ShareLinkParams(shortUrl, originalUrl))
        } else {
            continuation.resumeWithException(IllegalStateException("generated appsflyer link is null or not shortened"))
        }
    }

    override fun onResponseError(error: String?) {
        AppLogger.error("shared link error: $error")
        // The error text from AppsFlyer is only logged; the thrown exception carries a fixed
        // message.
        continuation.resumeWithException(IllegalStateException("appsflyer failed to generate link"))
    }
}
