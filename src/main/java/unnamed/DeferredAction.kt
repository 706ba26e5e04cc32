/*
 * Draw actions applied later to a DrawScope, reporting completion to one optional listener.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

public sealed class DeferredAction {
  public open var completionListener: ((DeferredAction) -> Unit)? = null

  public abstract fun apply(drawScope: DrawScope)

  public fun notifyCompletion() {
    completionListener?.invoke(this)
  }
}
