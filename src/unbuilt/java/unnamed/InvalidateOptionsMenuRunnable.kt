/*
 * Wraps an activity's options-menu invalidation so it can run as a Runnable.
 */
package unnamed

class InvalidateOptionsMenuRunnable(val activity: HostActivity) : Runnable {
    override fun run() {
        activity.invalidateOptionsMenu()
    }
}
