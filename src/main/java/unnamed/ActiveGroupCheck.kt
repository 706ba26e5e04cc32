/*
 * Decides whether a notification payload's deep link opens a group other than the one currently
 * selected. It parses the data into a home deep link on a blocking coroutine and gets the
 * active-group provider from the application's scoped instance registry. It then compares the chat
 * route's target id with the selected group's value. Any exception along the way yields true.
 */
package unnamed

import app.salo.YopeApplication
import kotlinx.coroutines.runBlocking

object ActiveGroupCheck {
    /** Returns false only when the data opens the group that is already active; true on any failure. */
    @JvmStatic
    fun isNotActiveGroup(data: Map<String, String>): Boolean {
        return runCatching {
            // runBlocking holds the calling thread until parsing completes.
            val deeplink = runBlocking { DeeplinkUtils.parseHomeDeeplink(RootDeeplink(null, data)) }
            // If the held context is not a YopeApplication, the cast below throws and getOrElse
            // returns true.
            val context = AppContextHolder.context ?: AppContextHolder.app
            val component = (context.applicationContext as YopeApplication).component
            val scoped = component.registry
            val key = "app.salo.interactors.group.management.ActiveGroupProvider"
            val cached = scoped.instances[key]
            // Lazily create and cache the provider, double-checked under the map's lock
            val resolved = if (cached == null) {
                synchronized(scoped.instances) {
                    var created = scoped.instances[key]
                    if (created == null) {
                        created = AlbumStore()
                        scoped.instances[key] = created
                    }
                    DelegatingHolder.unwrap(created)
                }
            } else {
                DelegatingHolder.unwrap(cached)
            }
            // A cached instance of another type makes this cast throw, so the result is true.
            val activeGroupProvider = resolved as AlbumStore
            var notActive = true
            val screen = deeplink?.screen
            if (screen is HomeScreenRoute) {
                val target = (screen.route.route as? ChatScreen)?.clickState
                if (target != null) {
                    val groupId = target.getTargetId()
                    val activeGroupId = activeGroupProvider.selectedGroup.value?.value
                    // Example: target "g1" with selected "g1" gives false, while no selected group
                    // gives true.
                    if (activeGroupId != null && groupId == activeGroupId) {
                        notActive = false
                    }
                }
            }
            notActive
        }.getOrElse { true }
    }
}
