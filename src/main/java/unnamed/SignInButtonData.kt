/*
 * Pairs an optional icon with a required label string for a sign-in button.
 */
package unnamed

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

data class SignInButtonData(
    val iconRes: DrawableResource?,
    val actionRes: StringResource
)
