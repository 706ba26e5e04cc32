/*
 * Holds an optional painter together with the failure that produced it, as a PainterResult.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

public data class ErrorResult(
    override val painter: Painter?,
    public val result: FailureResult,
) : PainterResult {
    override fun toString(): String = "Error(painter=" + painter + ", result=" + result + ")"
}
