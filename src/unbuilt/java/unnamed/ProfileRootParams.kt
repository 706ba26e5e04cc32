/*
 * Arguments for a profile root: user id, optional deeplink, entry kind.
 */
package unnamed

data class ProfileRootParams(
    val userId: String,
    val deeplink: DeeplinkTarget?,
    val entryPoint: WidgetKind,
)
