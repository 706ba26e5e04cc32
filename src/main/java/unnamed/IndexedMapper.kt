/*
 * Maps an index to mapper applied to the item at that position; an out-of-range index throws from
 * the list lookup.
 */
package unnamed

class IndexedMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
