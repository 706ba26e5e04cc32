/*
 * A pre-draw listener that returns false, cancelling the current frame, while the condition is
 * false; once it is true, it removes itself from the view's tree observer and lets drawing
 * proceed.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class OnPreDrawRemover(
    private val condition: () -> Boolean,
    private val view: View
): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(
    ): Boolean {
        return if (condition()){
            view.viewTreeObserver.removeOnPreDrawListener(this)
            true
        }else false
    }
}
