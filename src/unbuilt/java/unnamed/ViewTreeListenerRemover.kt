/*
 * Removes the stored pre-draw listener from its observer whenever invoked. The throwable is
 * ignored, so removal happens whether or not it is null.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

internal class ViewTreeListenerRemover(
    private val viewHolder: ViewSizeSource<View>,
    private val observer: ViewTreeObserver,
    private val listener: PreDrawSizeListener,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewHolder.removePreDrawListener(observer, listener)
    }
}
