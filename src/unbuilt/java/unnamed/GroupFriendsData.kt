/*
 * FriendListBase case pairing friend entries with already-in-group entries; toString labels it
 * Data.
 */
package unnamed

data class GroupFriendsData(
    val friends: List<FriendV2>,
    val alreadyInGroup: List<InGroupData>
) : FriendListBase() {

    override fun toString(): String =
        "Data(friends=$friends, alreadyInGroup=$alreadyInGroup)"
}
