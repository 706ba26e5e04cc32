/*
 * Navigation destination holding a user id, an optional deeplink and a WidgetKind entry point.
 */
package unnamed

data class ProfileKey(
    val userId: String,
    val deeplink: Deeplink?,
    val entryPoint: WidgetKind
) : NavigationDestination() {
    override fun toString(): String {
        return "Profile(userId=$userId, deeplink=$deeplink, entryPoint=$entryPoint)"
    }
}
