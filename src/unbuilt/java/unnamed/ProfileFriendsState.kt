/*
 * Immutable snapshot of profile friends screen state for one user.
 */
package unnamed

data class ProfileFriendsState(
    val userId: String,
    val listState: ComposeContent,
    val friendsData: FriendsData,
    val shareLinkData: LoadState,
    val popUp: LinkResolver
)
