/*
 * Resolves a view's target size and waits for layout when it is not yet known. loadState returns
 * at once if both dimensions resolve. Otherwise it suspends until a pre-draw listener fires, and
 * it removes that listener if the coroutine is cancelled. Each dimension comes from the layout
 * params first and then from the laid-out size, minus padding.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeSource<T : View> : SizeSource {
    val view: T

    override suspend fun loadState(): Pool {
        return getSize() ?: suspendCancellableCoroutine { continuation ->
            // Wait for the next pre-draw pass to read the laid-out size
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawSizeListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation(PreDrawListenerRemover(this, viewTreeObserver, preDrawListener))
        }
    }

    fun getSize(): Pool? {
        val widthSpec = getWidthSpec() ?: return null
        val heightSpec = getHeightSpec() ?: return null
        return Pool(widthSpec, heightSpec)
    }

    fun getHeightSpec(): Dimension? {
        val params = view.layoutParams
        // Missing layout params count as MATCH_PARENT, whose negative value minus padding is never
        // positive, so the laid-out height decides.
        val paramSize = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        val viewSize = view.height

        val paddingSize = if (usesPadding()) view.paddingTop + view.paddingBottom else 0
        return resolveDimension(paramSize, viewSize, paddingSize)
    }

    fun getWidthSpec(): Dimension? {
        val params = view.layoutParams
        val paramSize = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val viewSize = view.width

        val paddingSize = if (usesPadding()) view.paddingLeft + view.paddingRight else 0
        return resolveDimension(paramSize, viewSize, paddingSize)
    }

    /**
     * A ViewTreeObserver can stop being alive, and calls on a dead observer throw, so removal then
     * goes to the view's current observer.
     */
    fun removePreDrawListener(observer: ViewTreeObserver, preDrawListener: ViewTreeObserver.OnPreDrawListener) {
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    fun usesPadding() = true

    companion object {
        /**
         * With params of 200 px and padding of 20, the result is Pixels(180), and WRAP_CONTENT
         * gives Undefined. MATCH_PARENT on a view of size 0 gives null, which makes loadState wait
         * for a pre-draw pass.
         */
        fun resolveDimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
            when {
                paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> return Dimension.Undefined
                paramSize - paddingSize > 0 -> return Dimension.Pixels(paramSize - paddingSize)
                viewSize - paddingSize > 0 -> return Dimension.Pixels(viewSize - paddingSize)
                else -> return null
            }
        }
    }
}
