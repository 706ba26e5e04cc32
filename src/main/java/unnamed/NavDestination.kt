/*
 * Models the app's navigation targets as a closed set of destinations, each carrying the data its
 * screen needs, and maps each one to a route string through route(). Most subclasses override
 * toString to give a short readable name.
 */
package unnamed

import unnamed.NavDestination.BottomBar.BottomBarEntry

sealed class NavDestination {
    data object DefaultDestination : NavDestination() {
        override fun toString() = "Default"
    }

    data class LockDestination(
        val group: Group,
        val activeStateChange: (Boolean) -> Unit,
    ) : NavDestination() {
        override fun toString() = "Lock(group=$group, activeStateChange=$activeStateChange)"
    }

    data object OnboardingDestination : NavDestination() {
        override fun toString() = "Onboarding"
    }

    data class ExchangeDestination(
        val initialEntryPoint: NavDestination? = null,
        val group: Group,
    ) : NavDestination() {
        override fun toString() = "Exchange(initialEntryPoint=$initialEntryPoint, group=$group)"
    }

    /**
     * Unlike its siblings this class keeps the generated toString, which embeds the entry's own
     * override, e.g. "BottomBar(entryPoint=LiveActivity)".
     */
    data class BottomBar(
        val entryPoint: BottomBarEntry,
    ) : NavDestination() {
        sealed class BottomBarEntry {
            data object DefaultEntry : BottomBarEntry() {
                override fun toString() = "Default"
            }

            data object LiveActivityEntry : BottomBarEntry() {
                override fun toString() = "LiveActivity"
            }
        }
    }

    data class ProfileDestination(
        val userId: UserId,
    ) : NavDestination() {
        override fun toString() = "Profile(userId=$userId)"
    }

    /**
     * The when is exhaustive over the sealed hierarchy, so adding a subclass forces a new branch.
     * An ExchangeDestination whose initialEntryPoint is OnboardingDestination yields "onboarding",
     * the same route as OnboardingDestination itself. Any other entry point, including null,
     * yields "memory_exchange".
     */
    fun route(): String {
        return when (this) {
            DefaultDestination -> "default"
            is LockDestination -> "group_lock"
            OnboardingDestination -> "onboarding"
            is ExchangeDestination -> when (this.initialEntryPoint) {
                is OnboardingDestination -> "onboarding"
                else -> "memory_exchange"
            }

            is BottomBar -> when (this.entryPoint) {
                is BottomBar.BottomBarEntry.DefaultEntry -> "bottom_bar"
                is BottomBar.BottomBarEntry.LiveActivityEntry -> "live_activity"
            }

            is ProfileDestination -> "profile"
        }
    }
}
