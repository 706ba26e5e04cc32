package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Wraps [content] so that it is composed with [LocalSize] provided for [size]. */
internal fun sizedContent(size: Float, content: @Composable () -> Unit): @Composable () -> Unit = {
    CompositionLocalProvider(LocalSize provides createSquareSize(size)) {
        // content must stay inside the provider, or LocalSize would read the outer value.
        content()
    }
}
