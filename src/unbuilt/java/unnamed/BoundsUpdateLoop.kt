/*
 * A suspend function object that, given a scope, runs one of two loops on the binding's compose
 * view, chosen by kind.
 */
package unnamed

class BoundsUpdateLoop(
    private val view: LifecycleBinding,
    private val kind: Byte,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val composeView = view.composeView
        // Kind 0 picks the accessibility loop, and any other value picks the content-capture loop.
        when (kind.toInt()) {
            0 -> composeView.boundsUpdatesAccessibilityEventLoop()
            else -> composeView.boundsUpdatesContentCaptureEventLoop()
        }
    }
}
