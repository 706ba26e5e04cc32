/*
 * Holds touch state and a TouchInputFilter whose owner is set back to this handler on
 * construction.
 */
package unnamed

class TouchEventHandler : TouchInputModifier {
    lateinit var onTouchEvent: TouchCallback
    var callback: InterceptRequest? = null
    var touching = false
    val gestureDetector = TouchInputFilter().also {
        it.owner = this
        it.state = DispatchState.Unknown
    }
}
