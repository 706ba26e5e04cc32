/*
 * RoomState2 subtype carrying the userId string it concerns.
 */
package unnamed

data class PokeSessionExpired(
    val userId: String
) : RoomState2()
