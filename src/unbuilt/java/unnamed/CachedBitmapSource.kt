package unnamed

import android.view.View

/**
 * An [ImageSource] that wraps a [View].
 *
 * @param T The type of the wrapped view.
 */
interface ImageSourceWavy<T : View> : ImageSource {

    /**
     * Returns the wrapped view.
     */
    fun getView(): T
}
