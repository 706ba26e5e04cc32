/*
 * Both draw dispatch overrides are empty, so neither passes drawing on to children or the
 * superclass.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

class EmptyDrawView(context: Context) : ComposeHostView(context) {
    override fun dispatchGetDisplayList() {
        // empty draw
    }

    override fun dispatchDraw(canvas: Canvas) {
        // empty draw
    }
}
