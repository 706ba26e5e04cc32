/*
 * Renders an account avatar whose layout is scaled to the width it receives. It reads the density
 * and two avatar composition locals once, measures the constrained box, then composes
 * AccountAvatarContent under a replacement density.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.k
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun AccountAvatar(modifier: Modifier = Modifier, name: String?, account: Account) {
    val density = LocalDensity.current
    val environment = LocalAvatarEnvironment.current
    val context = LocalAvatarContext.current
    BoxWithConstraints(modifier.c(1.0f).k()) {
        // Scale the density so that the content is laid out against a 1080 px wide design.
        val scaledDensity = Density(density.run { maxWidth.toPx() } / 1080)

        // Only the content sees the new density: a maxWidth of 540 px gives density 0.5, so 1080
        // dp spans the full width.
        CompositionLocalProvider(LocalDensity provides scaledDensity) {
            AccountAvatarContent(environment, name, context, account)
        }
    }
}
