/*
 * Declares a drag handler that reports a position and works with a PathBuilder.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder

public interface TouchHandler {
    fun getPosition(): Float

    fun handleDrag(x: Float, y: Float, canvas: PathBuilder): Boolean

    fun attach(canvas: PathBuilder)
}
