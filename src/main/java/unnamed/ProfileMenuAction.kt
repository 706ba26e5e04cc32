/*
 * Defines the closed set of actions a profile menu can produce. Each action is a singleton data
 * object whose toString gives a short name without the Action suffix, such as "Share".
 */
package unnamed

sealed class ProfileMenuAction {
    data object BackAction : ProfileMenuAction() {
        override fun toString(): String = "Back"
    }

    data object OpenFriendsAction : ProfileMenuAction() {
        override fun toString(): String = "OpenFriends"
    }

    data object ShareAction : ProfileMenuAction() {
        override fun toString(): String = "Share"
    }

    data object ReportAction : ProfileMenuAction() {
        override fun toString(): String = "Report"
    }

    data object RemoveFriendAction : ProfileMenuAction() {
        override fun toString(): String = "RemoveFriend"
    }
}
