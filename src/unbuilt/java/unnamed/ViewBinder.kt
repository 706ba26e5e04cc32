package unnamed

import android.view.View

fun interface ViewBinder {
    /**
     * @param view The view to bind.
     */
    fun bind(view: View): BindResult

    companion object {
        /**
         * Shared default instance, created once with the companion object.
         */
        val DEFAULT_VIEW_CONFIGURATOR: DefaultViewBinder = DefaultViewBinder()
    }
}
