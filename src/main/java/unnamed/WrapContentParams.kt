/*
 * Shares one wrap-content layout params instance, exposed to Java as a plain static field.
 */
package unnamed

import android.view.ViewGroup

@JvmField
val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)
