/*
 * Turns an int code into view haptic feedback: 0 plays a long press, a match with
 * HapticFeedbackParent.textHandleMove plays a text-handle move, and any other value does nothing.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

class HapticFeedbackListener(private val view: View) : IntListener {
    override fun accept(value: Int) {
        val helper = HapticFeedbackParent
        if (value == 0) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        } else if (value == helper.textHandleMove) {
            view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
