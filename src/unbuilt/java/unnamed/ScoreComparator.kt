package unnamed

import java.util.Comparator

/**
 * Orders items by the index their key has in [placement]; keys without an index sort first.
 */
public class ScoreComparator<T>(public val placement: ItemPlacement) : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        val item = first as SortableItem
        // indexOf yields -1 for absent keys, placing them before every indexed key.
        val index = placement.keyIndex.indexOf(item.key)
        return compareValues(index, placement.keyIndex.indexOf((second as SortableItem).key))
    }
}
