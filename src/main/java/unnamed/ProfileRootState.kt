/*
 * Immutable value holding a user id, entry point, navigator and optional deeplink and pop-up.
 */
package unnamed

import unnamed.ProfileEntryPoint as WidgetKind

data class ProfileRootState(
    val userId: String,
    val entryPoint: WidgetKind,
    val deeplink: ProfileDeeplink?,
    val navigator: NavigatorStore,
    val popUp: ProfilePopUp?,
)
