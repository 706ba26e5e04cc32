/*
 * Update event carrying a single user id; the data class compares and hashes by that id alone.
 */
package unnamed

data class AddFriend(
    val userId: String,
) : UpdateEvent()
