/*
 * Wraps any icon content in a centered, clickable box with button semantics and an unbounded
 * ripple. When disabled, the content is dimmed by overriding the content alpha that the content
 * reads.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Used as the ripple radius, so the ripple reaches 24dp from the center whatever the size of the
 * box.
 */
val IconSize = 24.dp

@Composable
fun ClickableIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // The minimum touch-target size is applied before clickable, so taps anywhere in the enlarged
    // area register.
    val internalModifier = modifier
        .minimumInteractiveComponentSize()
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = IconSize),
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        )
    Box(internalModifier, contentAlignment = Alignment.Center) {
        // Disabled icons are drawn with the disabled content alpha
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        // The alpha override reaches only the content; when enabled, the current alpha passes
        // through unchanged.
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
    }
}
