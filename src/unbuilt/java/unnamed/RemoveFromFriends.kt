/*
 * Share event holding one user id; its text form comes from LanguageQualifier.wrap.
 */
package unnamed

data class RemoveFromFriends(
    val userId: String
) : ShareEvent() {
    override fun toString(): String {
        return LanguageQualifier.wrap("RemoveFromFriends(userId=", userId, ")")
    }
}
