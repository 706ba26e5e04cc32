package unnamed

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter

object PainterFactory {
    /**
     * Converts a [CanvasDrawable] into a [Painter].
     *
     * - [dp] is drawn from its bitmap
     * - [Ke0] is drawn through a drawable obtained with the context's resources
     * - any other source is wrapped in a [ScalingPainter]
     *
     * @param p The [CanvasDrawable] to convert
     * @param context Context whose resources are used for [Ke0]
     * @param scaledSize Passed on when painting a [dp]
     * @return A [Painter] for the given source
     */
    @JvmStatic
    fun toPainter(p: CanvasDrawable, context: Context, scaledSize: Int): Painter {
        return when (p) {
            is dp -> {
                // scaledSize is used only in this bitmap branch.
                gp.a(p.a.asImageBitmap(), scaledSize)
            }

            is Ke0 -> {
                // mutate() keeps changes made through this painter from reaching other drawables
                // that share the same state.
                Me0(gQ0.a(p, context.resources).mutate())
            }

            else -> {
                // Fallback for any source that is neither dp nor Ke0.
                ScalingPainter(p)
            }
        }
    }
}
