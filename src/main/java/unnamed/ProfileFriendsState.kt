/*
 * Immutable value holder that groups a user id with list, friends, share-link load and pop-up
 * states, relying on data-class equality and copy.
 */
package unnamed

import unnamed.ShareLinkLoadState as LoadState
import unnamed.FriendsState as ComposeContent
import unnamed.FriendsTab as FriendsData
import unnamed.PopUpState as LinkResolver

data class ProfileFriendsState(
    val userId: String,
    val listState: ComposeContent,
    val friendsData: FriendsData,
    val shareLinkData: LoadState,
    val popUp: LinkResolver
)
