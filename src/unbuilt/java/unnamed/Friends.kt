/*
 * A social update listing the friend IDs for one user.
 */
package unnamed

data class Friends(
    val userId: String,
    val friends: List<SteamId>,
) : SocialUpdate()
