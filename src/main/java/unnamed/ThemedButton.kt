package unnamed

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The themed button and primary colour of the onboarding's last page. The first commit's
 * ThemedComponents.themedSurface (a hub out of the build) draws the button; this is that member in
 * the form OnboardingKt calls it.
 * guess: a Material button with the resource's text; the colours (packed Longs) and shape left null take
 * Material's defaults, and while loading it is disabled.
 */
object ThemedButton {
    @JvmStatic
    @Composable
    fun themedSurface(
        modifier: Modifier,
        enabled: Boolean = true,
        loading: Boolean = false,
        text: StringResource,
        containerColor: Long? = null,
        contentColor: Long? = null,
        shape: Shape? = null,
        onClick: () -> Unit,
    ) {
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor?.let { Color(it.toULong()) } ?: MaterialTheme.colors.primary,
            contentColor = contentColor?.let { Color(it.toULong()) } ?: MaterialTheme.colors.onPrimary,
        )
        Button(onClick, modifier, enabled && !loading, shape = shape ?: MaterialTheme.shapes.small, colors = colors) {
            Text(stringResource(text))
        }
    }

    /** The theme's primary colour as its packed Long. */
    @JvmStatic
    @Composable
    fun primaryColor(): Long = MaterialTheme.colors.primary.value.toLong()
}
