/*
 * Profile state identified only by a user id, printed as Profile(userId=...).
 */
package unnamed

data class Profile5(val userId: String) : ProfileBase() {
    override fun toString(): String = "Profile(userId=$userId)"
}
