/*
 * Keeps pointers and the MotionEvent; eventTime is only a constructor parameter.
 */
package unnamed

import android.view.MotionEvent

class MotionEventSnapshot(
    eventTime: Long,
    val pointers: List<PointerInput>,
    val motionEvent: MotionEvent
)
