/*
 * An auth event that carries a user id and prints it in toString.
 */
package unnamed

data class DownloadProfileData(
    val userId: String
) : AuthEvent() {

    override fun toString(): String = "DownloadProfileData(userId=$userId)"
}
