/*
 * Draws a border behind optional content. A Box tagged with the layout id "border" paints through
 * IndicatorDrawLambda, using the color read from colorState and the given shape, and hands its
 * minimum constraints on to the content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.layoutId

@Composable
internal fun BorderContentLambda(
    colorState: MutableValue<BorderColorValue>,
    borderShape: BorderBrushSource,
    content: (@Composable () -> Unit)?,
) {
    Box(
        modifier = Modifier
            .layoutId("border")
            .drawBehind(
                IndicatorDrawLambda(
                    colorState.value.color,
                    borderShape
                )
            ),
        propagateMinConstraints = true
    ) {
        content?.invoke()
    }
}
