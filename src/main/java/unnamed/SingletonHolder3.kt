package unnamed

import androidx.compose.runtime.Composable

/**
 * Keeping the lambda in an object gives every caller one shared instance.
 */
object SingletonHolder3 {

    // Shared composable content that draws nothing.
    val emptyContent: @Composable () -> Unit = {}
}
