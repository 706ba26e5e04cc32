/*
 * Holds continuation state for the suspending handleNavigationEvents on WebViewNavigator. On each
 * resume it stores the outcome and re-enters that method with itself, so the method can continue
 * at its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@kotlin.coroutines.jvm.internal.DebugMetadata(className = "com.google.accompanist.web.WebViewNavigator", sourceFile = "WebView.kt", lineNumbers = [566], methodName = "handleNavigationEvents\$web_release")
internal class NavigationEventsContinuation(
    val navigator: WebViewNavigator,
    completion: Continuation<in NavigationEventsContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    /**
     * label is the suspension point to resume at, and result is the value or failure handed in on
     * resumption.
     */
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // Setting the sign bit marks the label, so the re-entered method treats this call as a
        // resumption of this continuation rather than a fresh start.
        label = label or Integer.MIN_VALUE
        return navigator.handleNavigationEvents(null, this)
    }
}
