/*
 * Renders a video surface when a viewer owner is given, and otherwise an empty Box with the same
 * modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun renderVideoPlaceholder(modifier: Modifier = Modifier,
                           videoStateModel: ViewerOwner?) {
    if (videoStateModel != null) {
        // Keyed on videoStateModel, so the adapter is rebuilt only when a different owner is
        // passed.
        val model = remember(videoStateModel) {
            LambdaAdapter2(7, videoStateModel)
        }
        VideoSurface(model, modifier, null)

        // Drawn at alpha 0, so the text is laid out but not seen.
        TextComposable(text = "Temp text, because without it video is invisible sometimes(", modifier = AlphaScale.alpha(Modifier, 0.0f))
    } else {
        Box(modifier = modifier)
    }
}

fun isPlaceholderState(state: Any): Boolean {
    return state == StatusCode(1) || state == StatusCode(2) || state == StatusCode(3)
}
