/*
 * Picker request naming a room action and the user it targets.
 */
package unnamed

data class OpenRoomPerson(val action: RoomAction, val userId: String): PickerRequest()
