/*
 * Keys each group media item by its creation timestamp in milliseconds.
 */
package unnamed

class ItemKeySelector : (GroupMedia) -> Any {
    override fun invoke(media: GroupMedia): Any {
        return media.creationTimestampMs
    }
}
