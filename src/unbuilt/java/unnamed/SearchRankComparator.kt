/*
 * Comparator that ranks query matches ahead of other items: mode 0 tests category ids for
 * equality, and any other mode tests whether a lowercased card title starts with the query.
 */
package unnamed

import java.util.Comparator

class SearchRankComparator(
    private val query: String,
    private val mode: Byte
) : Comparator<Any> {

    // Elements that match the query are sorted first
    override fun compare(o1: Any, o2: Any): Int {
        return when (mode) {
            0 -> {
                val e1 = (o1 as FandomCategory).id == query
                val e2 = (o2 as FandomCategory).id == query
                // Swapped operands put true first.
                e2.compareTo(e1)
            }
            else -> {
                val q1 = (o1 as PokemonCard).title.lowercase().startsWith(query)
                val q2 = (o2 as PokemonCard).title.lowercase().startsWith(query)
                q2.compareTo(q1)
            }
        }
    }
}
