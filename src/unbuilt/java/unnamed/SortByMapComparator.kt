/*
 * Orders items in ascending order of a rank taken from the map, with variant choosing how. Variant
 * 0 ranks users by the sortOrder of their StickerModel. Any other variant ranks collage items from
 * 0 to 1.
 */
package unnamed

class SortByMapComparator(
    private val map: Map<*, *>,
    private val variant: Byte,
) : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        when (variant) {
            // A user with no model in the map ranks as sortOrder 0, so e.g. a missing user
            // compared with a sortOrder of 3 gives -1.
            0.toByte() -> {
                val firstUser = (p0 as UserInfo)
                val firstModel = BuilderUtil.lookup(firstUser.userId, map) as StickerModel?
                val intValue = firstModel?.sortOrder ?: 0

                val secondUser = (p1 as UserInfo)
                val secondModel = BuilderUtil.lookup(secondUser.userId, map) as StickerModel?

                return intValue.compareTo(secondModel?.sortOrder ?: 0)
            }

            else -> {
                // Filled media entries rank as 1, everything else as 0.
                val integer1 = when (val a1 = (p0 as CollageRenderItem).itemId) {
                    is Media5 -> if (map[a1.mediaId] is FilledState) 1 else 0
                    is ItemPlaceholder, ItemSelection -> 1
                }

                val integer = when (val a2 = (p1 as CollageRenderItem).itemId) {
                    is Media5 -> if (map[a2.mediaId] is FilledState) 1 else 0
                    is ItemPlaceholder, ItemSelection -> 1
                }

                // Placeholders and selections also rank as 1, so an unfilled Media5 (0) against a
                // placeholder (1) returns -1 and sorts first.
                return integer1.compareTo(integer)
            }
        }
    }
}
