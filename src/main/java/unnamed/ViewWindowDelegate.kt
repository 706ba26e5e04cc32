/*
 * Declares three operations on a view hosted in a window: attaching it with layout params through
 * a WindowManager, resizing it, and setting its bounds.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

public interface ViewWindowDelegate {
    public fun attachView(windowManager: WindowManager, view: View, params: ViewGroup.LayoutParams)
    public fun resizeView(view: View, width: Int, height: Int)
    public fun setViewBounds(view: View, bounds: Rect)
}
