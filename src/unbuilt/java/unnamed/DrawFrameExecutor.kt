/*
 * Runs each submitted Runnable on the next draw of the activity's decor view when the
 * OnDrawListener is attached, and on the next animation frame otherwise. Only one action is held
 * at a time, so a later execute replaces one that has not run yet. The listener is detached,
 * through a posted run(), once an action has run while the activity's task queue reports shut
 * down, or when a draw arrives with nothing pending after the deadline.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import java.util.concurrent.Executor

class DrawFrameExecutor(
    val activity: HostActivity,
) : ViewTreeObserver.OnDrawListener, Runnable, Executor {
    var pendingAction: Runnable? = null
    /**
     * Fixed at construction: created at uptime 5000 ms, an idle draw after 15000 ms triggers
     * detachment.
     */
    val deadlineMs = SystemClock.uptimeMillis() + 10_000
    var listenerAttached = false

    fun attachTo(view: View) {
        if (!listenerAttached) {
            listenerAttached = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(command: Runnable) {
        pendingAction = command
        val decor = activity.window.decorView
        if (listenerAttached) {
            // invalidate may be called only on the main thread; postInvalidate schedules the
            // redraw from any other thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate()
            } else {
                decor.postInvalidate()
            }
        } else {
            // Without the listener, the action runs on the next animation frame and is then
            // cleared.
            decor.postOnAnimation {
                pendingAction?.run()
                pendingAction = null
            }
        }
    }

    override fun onDraw() {
        val action = pendingAction
        if (action != null) {
            action.run()
            pendingAction = null
            val queue = activity.taskQueue.value
            val shutDown = synchronized(queue.lock) { queue.isShutDown }
            if (shutDown) {
                listenerAttached = false
                val decor = activity.window.decorView
                // ViewTreeObserver does not allow removing an OnDrawListener from inside onDraw,
                // so removal is posted to run().
                decor.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMs) {
            // Nothing was drawn for a while; detach the listener.
            listenerAttached = false
            val decor = activity.window.decorView
            decor.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
