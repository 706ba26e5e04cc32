/*
 * Holds one shared composable lambda that emits no UI.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableContent {
    val content: @Composable () -> Unit = {

    }
}
