/*
 * Lists the navigation targets as a closed set; each case carries only the input its screen needs,
 * and Chat needs none.
 */
package unnamed

sealed class Destination2 {
    data class Album(val params: AlbumParams) : Destination2()
    data object Chat : Destination2()
    data class EditGroupName(val group: Group) : Destination2()
    data class Info(val params: OpenInfoParams) : Destination2()
    data class MediaPicker(val group: Group) : Destination2()
    data class Profile(val userId: UserId) : Destination2()
    data class Recap(val params: GroupRecapParams) : Destination2()
}
