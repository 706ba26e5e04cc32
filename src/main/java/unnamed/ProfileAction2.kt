/*
 * Defines the closed set of actions a profile screen can issue or receive: load and reload
 * requests, incoming profile and group data, mode choice, scrolling, adding a friend, sharing, and
 * failure signals. Because the class is sealed, a `when` over it can be exhaustive.
 */
package unnamed

import unnamed.DataState as Loadable
import unnamed.LightProfile as Profile
import unnamed.ProfileGroup as Group

sealed class ProfileAction {
	data object LoadInitialData : ProfileAction()

	data object ReloadProfile : ProfileAction()

	data object ReloadGroups : ProfileAction()

	data class ProfileUpdate(val profile: Profile) : ProfileAction()

	/**
	 * The group list arrives wrapped in Loadable, so this action carries that wrapper rather than
	 * a plain list.
	 */
	data class OnGroupsData(val data: Loadable<List<Group>>) : ProfileAction()

	data class SelectMode(val mode: Period) : ProfileAction()

	data object ScrollToTop : ProfileAction()

	data class AddFriend(val userId: UserId) : ProfileAction()

	data class ShareLinkObtained(val shareLink: ShareLinkParams) : ProfileAction()

	data object Share : ProfileAction()

	/**
	 * Failure actions hold no error details; they only say which operation failed.
	 */
	data object ObserveProfileFailed : ProfileAction()

	data object GetShareLinkFailed : ProfileAction()
}
