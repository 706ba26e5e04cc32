package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf

/** The tag of the current screen. */
@JvmField
val screenTagState = mutableStateOf(ScreenTag.ROOT)

/**
 * Updates the screen tag.
 */
@Composable
fun SetScreenTag(tag: ScreenTag) {
    // Keyed on tag, so recomposing with the same tag does not rewrite the state.
    LaunchedEffect(tag) {
        screenTagState.value = tag
    }
}
