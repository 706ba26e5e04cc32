/*
 * Composable host for the group-info flow: it keeps a navigator store keyed by the group id and
 * renders one screen per GroupInfoDestination, beginning with Info. Each screen gets the per-entry
 * navStore, while its callbacks act on the outer store by pushing new destinations, popping back,
 * or calling store actions for the album, participant changes, invitations and going to the group.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * When the navigator reports it has finished, the caller's close lambda runs, so dismissing the
 * dialog itself is left to the caller.
 */
@Composable
fun DialogHost(params: OpenInfoParams, close: () -> Unit) {
    // The key is the group id's string form, and Info wrapping the incoming params is the initial
    // destination.
    val store = rememberNavigatorStore(
        key = params.groupId.value.toString(),
        initial = GroupInfoDestination.Info(params),
    )

    // Each entry is destructured into its destination and the navStore passed to the screen, while
    // every callback below acts on the outer store. Forward moves push a NavItem wrapping a new
    // destination: Info leads to AddParticipants, Recap, Members and EditGroupInfo, and Recap and
    // Members both lead to Profile2 with the chosen user id. Album leaves by clearing the
    // album-open flag instead of popping, while Profile2 and EditGroupInfo leave by popping.
    NavigatorHost(
        store = store,
        onFinished = close,
    ) { (target, navStore) ->
        when (target) {
            is GroupInfoDestination.Info -> GroupInfoScreen(
                store = navStore,
                params = target.params,
                openAddInvitations = {
                    store.push(NavigatorStore.NavItem(GroupInfoDestination.AddParticipants(it)))
                },
                openRecap = {
                    store.push(NavigatorStore.NavItem(GroupInfoDestination.Recap(it)))
                },
                openAlbum = {
                    store.openAlbum()
                },
                openMembers = {
                    store.push(NavigatorStore.NavItem(GroupInfoDestination.Members(it)))
                },
                openEditInfo = {
                    store.push(NavigatorStore.NavItem(GroupInfoDestination.EditGroupInfo(it)))
                },
            )

            is GroupInfoDestination.Album -> AlbumScreen(
                params = target.params,
                mode = AlbumMode.INFO,
                close = {
                    store.setIsAlbumOpen(false)
                },
            )

            is GroupInfoDestination.Recap -> RecapScreen(
                store = navStore,
                params = target.params,
                openProfile = {
                    store.push(NavigatorStore.NavItem(GroupInfoDestination.Profile2(userId = it)))
                },
                openGroup = {
                    store.onGoToGroup()
                },
            )

            is GroupInfoDestination.Members -> MembersScreen(
                group = target.params,
                openProfile = {
                    store.push(NavigatorStore.NavItem(GroupInfoDestination.Profile2(userId = it)))
                },
                openActivatedParticipants = {
                    store.setIsActivatingParticipants(true)
                },
                openDeactivatedParticipants = {
                    store.setIsDeactivatingParticipants(true)
                },
            )

            is GroupInfoDestination.Profile2 -> ProfileScreen(
                userId = target.userId,
                openSuggestionsList = SuggestionsListType.INVITE_FRIENDS,
                null,
                closeInviteFriends = {
                    store.pop()
                },
            )

            is GroupInfoDestination.AddParticipants -> AddParticipantsScreen(
                rawParams = AddParticipantsParams.ForGroup(group = target.group),
                onNewDirectParticipant = {
                    store.onProcessParticipants()
                },
                onFeedbackForNewParticipants = {
                    store.onFeedbackForNewParticipants(it)
                },
                navStore = navStore,
            )

            is GroupInfoDestination.EditGroupInfo -> EditGroupScreen(
                store = navStore,
                rawParams = EditGroupParams(
                    mode = EditGroupMode.EDIT,
                    group = target.group,
                ),
                onGroupEdited = {
                    store.pop()
                },
            )

            is GroupInfoDestination.Invitation -> InvitationScreen(
                store = navStore,
                group = target.group,
                onAcceptInvite = {
                    store.onAcceptInvite()
                },
            )
        }
    }
}
