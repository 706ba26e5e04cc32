package unnamed

import android.view.View

/**
 * Disposes the given [subscription] when the [view] is detached from its window and stops
 * listening for further attach state changes.
 */
public class ViewDetachListener(private val view: View, private val subscription: Subscription) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    /**
     * Removes itself first, so a later detach does not dispose again; reattaching does not
     * resubscribe.
     */
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        subscription.dispose()
    }
}
