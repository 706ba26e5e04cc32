package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A tap anywhere on [modifier]'s element runs [onTap], with no ripple (OnboardingKt's tap to
 * advance, called as ClickableKt.onTap).
 */
object TapModifiers {
    @JvmStatic
    @Composable
    fun onTap(modifier: Modifier, onTap: () -> Unit): Modifier =
        modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onTap)
}
