/*
 * When composed, binds the theme to TextComposable while the content runs, so reads of
 * TextComposable inside the content get this theme.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal class ThemedContentLambda(
    val theme: ContentTheme,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(TextComposable provides theme) {
            content()
        }
    }
}
