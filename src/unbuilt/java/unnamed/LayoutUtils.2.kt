package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection

object LayoutUtils {
    /**
     * Returns a [QSTheme] built from [rememberThemeContext], remembered across
     * recompositions for as long as that context stays the same.
     */
    @Composable
    fun rememberAppTheme(): QSTheme {
        val context = rememberThemeContext()

        return remember(context) {
            QSTheme(context)
        }
    }

    /**
     * Provides a `LocalConfig` instance based on the current [LocalContext] and factory.
     * If [LocalConfigSource] provides a factory, it constructs a `LocalConfigImpl` with the context
     * and factory; otherwise, it defaults to `EmptyLocalConfig`.
     *
     * @return An instance of `LocalConfig`, either an empty configuration or an implementation
     *         based on the provided context and factory.
     */
    @Composable
    fun rememberLocalConfig(): LocalConfig {
        val context = LocalContext.current
        val factory = LocalConfigSource.current
        return if (factory != null) {
            remember(context, factory) {
                LocalConfigImpl(context, factory)
            }
        } else {
            // A shared empty config is returned without remember when no factory is provided.
            EmptyLocalConfig
        }
    }

    /**
     * Returns the inverse of [needs], unless the layout is right-to-left and the
     * orientation is not vertical, in which case [needs] is returned as is.
     *
     * @param layoutDirection The current layout direction (LTR or RTL).
     * @param systemTheme The orientation to check.
     * @param needs The flag to resolve.
     */
    fun shouldFlip(
        layoutDirection: LayoutDirection,
        systemTheme: Orientation,
        needs: Boolean,
    ) =
        if (layoutDirection == LayoutDirection.Rtl && systemTheme != Orientation.Vertical) {
            needs
        } else !needs
}
