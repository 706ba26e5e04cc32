/*
 * Scans the session's activity for views and attaches ViewTracker to each non-excluded view whose
 * text is 1 to 300 characters long. The scan stops if either the root view or the activity is no
 * longer available. Ordinary exceptions during the scan are dropped, and any other throwable goes
 * to CrashShield.
 */
package unnamed

import android.app.Activity
import android.view.View

class ViewScanRunnable(val owner: ViewScanSession) : Runnable {
    override fun run() {
        // Once CrashShield marks this session class as crashing, every later run returns here
        // without scanning.
        if (CrashShield.isCrashing(ViewScanSession::class.java)) {
            return
        }
        try {
            try {
                val rootView: View? =
                    AppEventConfig.findRootView(owner.activityRef.get())
                val activity: Activity? = owner.activityRef.get()
                if (rootView == null || activity == null) {
                    return
                }
                val leafViews: List<View> =
                    ViewHierarchy.collectViews(
                        rootView
                    )
                for (leafView in leafViews) {
                    if (ViewFilter.isExcluded(leafView)) {
                        continue
                    }
                    val viewContent: String = ViewHierarchy.textOf(
                        leafView
                    )
                    // For example, empty text (length 0) and 301-character text are skipped, while
                    // text of exactly 300 characters gets a tracker.
                    if (viewContent.length in 1..300) {
                        ViewTracker.attach(
                            leafView,
                            rootView,
                            activity.localClassName
                        )
                    }
                }
            } catch (e: Exception) {
                // failures while scanning views are ignored
            }
        } catch (th: Throwable) {
            CrashShield.handle(th, ViewScanSession::class.java)
        }
    }
}
