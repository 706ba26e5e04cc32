/*
 * Destination variant holding only a user id, compared by value.
 */
package unnamed

data class OpenProfile(
    val userId: String
) : Destination()
