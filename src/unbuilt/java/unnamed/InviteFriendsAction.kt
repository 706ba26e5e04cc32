/*
 * Data class holding an account and optional join params, with a custom toString label.
 */
package unnamed

data class InviteFriendsAction(
    val account: Account2,
    val joinParams: ScreenData?
) : FieldBase() {
    override fun toString(): String {
        return "InviteFriends(account=$account, joinParams=$joinParams)"
    }
}
