/*
 * Mode 0 attaches the WebView; any other mode suspends while collecting controller events.
 */
package unnamed

import android.webkit.WebView

suspend fun WebViewAttachCoroutine(
    mode: Byte,
    controller: WebViewController,
    webView: WebView,
) {
    when(mode.toInt()) {
        0 -> controller.attach(webView)
        else -> controller.events.collect(WebViewEventCollector())
    }
}
