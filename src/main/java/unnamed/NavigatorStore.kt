/*
 * Holds the navigation stack in a persistent list; push and pop return new stores and leave the
 * receiver unchanged.
 */
package unnamed

import kotlin.time.Clock
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class NavigatorStore(val navItems: PersistentList<NavigatorItem>) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and every new store, copies
     * included, stamps its own creation time.
     */
    val timestamp = Clock.System.now().toEpochMilliseconds()

    fun push(item: Any?, options: NavItemOptions = NavItemOptions.DEFAULT): NavigatorStore =
        NavigatorStore(
            navItems = navItems.add(
                NavigatorItem(item, transition = options),
            ),
        )

    /**
     * An empty stack pops to the same instance rather than failing.
     */
    fun pop(): NavigatorStore =
        if (navItems.isEmpty()) this else {
            val n =
                NavigatorStore(
                    navItems = navItems.removeAt(navItems.size - 1),
                )
            n
        }

    companion object {
        /** A stack holding only [root], which comes on screen with no transition. */
        fun create(root: Any?): NavigatorStore =
            NavigatorStore(persistentListOf(NavigatorItem(root, transition = TransitionStyle.NONE)))
    }
}
