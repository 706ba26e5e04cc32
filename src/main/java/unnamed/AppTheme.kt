package unnamed

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LocalContentColor as M3ContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's theme, around the whole UI (AppShell). Its colours always come from
 * ThemeDefaults.defaultScheme (the dark scheme), as the theme's content lambda
 * (ComposableLambdaInvoker kind 12) says; the dimension, shape and font-size locals keep the
 * defaults their composition locals are created with.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = ThemeDefaults.defaultScheme) {
        // Text and icons that name no colour of their own take the scheme's colour on its background.
        val onBackground = MaterialTheme.colors.onBackground
        CompositionLocalProvider(LocalContentColor provides onBackground, M3ContentColor provides onBackground, content = content)
    }
}
