/*
 * Maps an index to the transformed list item at that position.
 */
package unnamed

class ListItemMapper2(
    private val transform: (
        item: Any
    ) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = transform(items[index])
}
