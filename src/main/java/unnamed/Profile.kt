/*
 * A screen target that carries only a user's identifier string.
 */
package unnamed

data class Profile(
    val userId: String
) : ScreenTarget()
