/*
 * Renders composable content under a tag and lets a caller release that tag.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ComposableHost {
    @Composable
    fun renderContent(tag: Any, content: @Composable () -> Unit)

    fun release(tag: Any)
}
