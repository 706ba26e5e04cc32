/*
 * Switches to the dispatcher, which defaults to f.e, and runs a DragBlock built from the delta,
 * this handler and the scope.
 */
package unnamed

import androidx.compose.foundation.gestures.`j$c$b`
import kotlinx.coroutines.withContext

public class ScrollableDragHandler(
    public var animationSpec: s40<Float>,
    private val dispatcher: Gp1 = androidx.compose.foundation.gestures.f.e
) : DragHandler {

    override suspend fun drag(scope: `j$c$b`, delta: Float) =
        withContext(dispatcher) {
            DragBlock(delta, this@ScrollableDragHandler, scope).invoke()
        }
}
