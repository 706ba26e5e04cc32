/*
 * Wraps a view's touch handling. When the finger lifts while both the root and host views are
 * still reachable, the mapping handler runs. The event then goes on to the listener taken from
 * TouchDelegates at construction.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

object TouchUtils {

    class MappingTouchListener(
        private val mapping: EventMapping,
        rootView: View,
        hostView: View
    ) : View.OnTouchListener {

        /**
         * Weak references let both views be garbage collected. Once either is gone, the mapping
         * step is skipped.
         */
        private val rootRef: WeakReference<View> = WeakReference(rootView)
        private val hostRef: WeakReference<View> = WeakReference(hostView)
        private val delegate: View.OnTouchListener? = TouchDelegates.getExisting(hostView)
        private val active: Boolean = true

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val root = rootRef.get()
            val host = hostRef.get()
            if (root != null && host != null && event.action == MotionEvent.ACTION_UP) {
                TouchMappingHandler.handle(mapping, root, host)
            }
            // Returns the delegate's result, or false when there is no delegate, so the event is
            // then not consumed.
            return delegate?.onTouch(v, event) ?: false
        }
    }
}
