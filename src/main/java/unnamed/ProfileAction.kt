/*
 * Closed set of profile actions, each a singleton data object. Each overrides toString to give its
 * name without the Action suffix; for example, BackAction prints Back.
 */
package unnamed

sealed class ProfileAction {
    data object BackAction : ProfileAction() {
        override fun toString(): String = "Back"
    }

    data object OpenFriendsAction : ProfileAction() {
        override fun toString(): String = "OpenFriends"
    }

    data object ShareAction : ProfileAction() {
        override fun toString(): String = "Share"
    }

    data object ReportAction : ProfileAction() {
        override fun toString(): String = "Report"
    }

    data object RemoveFriendAction : ProfileAction() {
        override fun toString(): String = "RemoveFriend"
    }
}
