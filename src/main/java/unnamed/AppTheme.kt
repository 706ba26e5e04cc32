package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme, around the whole UI (AppShell). Its colours always come from
 * ThemeDefaults.defaultScheme (the dark scheme), as the theme's content lambda
 * (ComposableLambdaInvoker kind 12) says; the dimension, shape and font-size locals keep the
 * defaults their composition locals are created with.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = ThemeDefaults.defaultScheme, content = content)
}
