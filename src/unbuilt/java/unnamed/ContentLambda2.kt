/*
 * Captures container settings and, when invoked in composition, forwards them unchanged to
 * ContainerDefaults.Container.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentLambda2(
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val colors: Oq1,
    private val shape: ry2,
    private val textStyle: Ii2
) {

    @Composable
    operator fun invoke() = ContainerDefaults.Container(isVisible, isEnabled, colors, shape, textStyle)

}
