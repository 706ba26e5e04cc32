/*
 * Maps a GroupMedia to the string form of its nested id.
 */
package unnamed

public class ToStringMapper : Function1<GroupMedia, String> {
    override operator fun invoke(media: GroupMedia): String {
        return media.id.id.toString()
    }

}
