/*
 * Shared placeholder holder whose getView always throws UnsupportedOperationException.
 */
package unnamed

import android.view.View

object EmptyViewHolder {
    val EMPTY = object : ViewHolderBase() {
        override fun getView(): View {
            throw UnsupportedOperationException()
        }
    }
}
