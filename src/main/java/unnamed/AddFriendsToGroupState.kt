/*
 * Holds the state for adding friends to a group as one data class. The group, the friend list and
 * the share link each have their own sealed state with Loading, Data and Error cases. Chosen user
 * ids and contacts sit alongside an optional alert and a progress flag, and changes are made by
 * copying with new values.
 */
package unnamed

data class AddFriendsToGroupState(
    val editingGroupId: GroupId?,
    val account: Account,
    val groupState: GroupState = GroupState.Loading,
    val friendsState: FriendsState = FriendsState.Loading,
    val shareLinkState: ShareLinkState = ShareLinkState.Error,
    val invitesConfig: GroupInvitesConfig,
    val invitedIds: Set<UserId> = emptySet(),
    val invitedContacts: List<String>? = null,
    val shouldShowAllFriends: Boolean = false,
    val alert: Alert? = null,
    val isInProgress: Boolean = false,
    val initialInvitedIds: Set<UserId>? = null,
    val initialInvitedContacts: List<String>? = null,
) {
    /**
     * Null contacts count as zero; e.g. 2 contacts and 3 ids give 5, while
     * an empty state gives 0.
     */
    val totalInvitedCount = (invitedContacts?.size ?: 0) + invitedIds.size

    sealed class Alert {
        data object MinFriends : Alert()
        data object NoFriends : Alert()
    }

    sealed class GroupState {
        data class Data(val group: Group) : GroupState()
        data object Error : GroupState()
        data object Loading : GroupState()
    }

    sealed class ShareLinkState {
        /**
         * Loading can carry a share target that is null by default, so a destination can be held
         * while the link is not yet ready.
         */
        data class Loading(
            val pendingDestination: ShareTarget? = null
        ) : ShareLinkState()

        data class Data(val params: ShareLinkParams) : ShareLinkState()
        data object Error : ShareLinkState()
    }

    sealed class FriendsState {
        data object Loading : FriendsState()
        data class Data(val users: List<LightProfile>) : FriendsState()
        data object Error : FriendsState()
    }

    companion object {
        /**
         * Only the required fields and the starting ids are set. Group and friends start as
         * Loading, the share link as Error and contacts as null, so three ids give a total invited
         * count of 3.
         */
        fun create(
            editingGroupId: GroupId?,
            account: Account,
            invitesConfig: GroupInvitesConfig,
            invitedIds: Set<UserId>,
        ): AddFriendsToGroupState {
            return AddFriendsToGroupState(
                editingGroupId = editingGroupId,
                account = account,
                invitesConfig = invitesConfig,
                invitedIds = invitedIds
            )
        }
    }
}
