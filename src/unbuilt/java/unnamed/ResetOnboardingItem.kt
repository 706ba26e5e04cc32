/*
 * Draws a valueless DebugRow whose tap calls onReset, which the page wires to resetOnboarding.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ResetOnboardingItem(
    private val onReset: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DebugRow("Reset onboarding", onClick = onReset)
    }
}
