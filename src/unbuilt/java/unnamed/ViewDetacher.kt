package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Returns the holder's view after detaching it from any current parent ViewGroup. Android refuses
 * to add a view that still has a parent, so the view must be detached first. The Context argument
 * is ignored.
 */
private class ViewDetacher(private val holder: ViewHolder) : Function1<Context, View> {
    override operator fun invoke(it: Context): View = holder.view.also { view ->
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
